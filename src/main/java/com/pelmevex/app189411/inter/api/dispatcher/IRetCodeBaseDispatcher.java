/*
 * Callback contract delivering a RetcodeBaseBean to its implementer via onRetCodeBase.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.RetcodeBaseBean;

public interface IRetCodeBaseDispatcher {

    void onRetCodeBase(RetcodeBaseBean retCodeBean);
}
