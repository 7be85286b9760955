/*
 * Callback contract that hands an AlyBean to its implementer via onAly.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.AlyBean;

public interface IAlyDispatcher {

    void onAly(AlyBean alyBean);
}
