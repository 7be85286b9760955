/*
 * Callback contract that hands a RtHomeBean2 to its implementer via onRtHome2.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.RtHomeBean2;

public interface IRtHome2Dispatcher {

    void onRtHome2(RtHomeBean2 rtHomeBean2);
}
