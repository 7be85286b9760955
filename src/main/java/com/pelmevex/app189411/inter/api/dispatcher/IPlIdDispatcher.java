/*
 * Callback contract that hands a PlIdBean to its implementer via onPlId.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.PlIdBean;

public interface IPlIdDispatcher {

    void onPlId(PlIdBean plIdBean);
}
