/*
 * Callback contract that hands a RtHomeBean to its implementer via onRtHome.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.RtHomeBean;

public interface IRtHomeDispatcher {

    void onRtHome(RtHomeBean rtHomeBean);
}
