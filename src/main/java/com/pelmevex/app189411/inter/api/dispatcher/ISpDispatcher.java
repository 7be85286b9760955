/*
 * Callback contract that hands a SpBean to its implementer via onSp.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.SpBean;

public interface ISpDispatcher {

    void onSp(SpBean spBean);
}
