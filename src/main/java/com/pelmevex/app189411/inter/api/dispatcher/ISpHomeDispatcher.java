/*
 * Callback contract that hands a SpHomeBean to its implementer via onSpHome.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.SpHomeBean;

public interface ISpHomeDispatcher {

    void onSpHome(SpHomeBean spHomeBean);
}
