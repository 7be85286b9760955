/*
 * Callback contract that hands a GBLMBean to its implementer via onGBLM.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.GBLMBean;

public interface IGBLMDispatcher {

    void onGBLM(GBLMBean gblmBean);
}
