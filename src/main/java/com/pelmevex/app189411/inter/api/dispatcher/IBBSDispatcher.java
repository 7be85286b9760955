/*
 * Callback contract that hands a BBSBean to its implementer via onBBS.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.BBSBean;

public interface IBBSDispatcher {

    void onBBS(BBSBean bbsBean);
}
