/*
 * Callback contract that hands a ZtBean to its implementer via onZt.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.ZtBean;

public interface IZtDispatcher {

    void onZt(ZtBean ztBean);
}
