/*
 * Callback contract for a MyBaseBean and for an untyped Object payload.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.MyBaseBean;

public interface IMyBaseDispatcher {

    void onMyBase(MyBaseBean myBaseBean);

    void onMyBaseData(Object message);
}
