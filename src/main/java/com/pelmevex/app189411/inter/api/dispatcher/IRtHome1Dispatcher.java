/*
 * Callback contract that hands a RtHomeBean1 to its implementer via onRtHome1.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.RtHomeBean1;

public interface IRtHome1Dispatcher {

    void onRtHome1(RtHomeBean1 rtHomeBean1);
}
