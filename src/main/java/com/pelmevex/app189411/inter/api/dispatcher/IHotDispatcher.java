/*
 * Callback contract that hands a HotBean to its implementer via onHot.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.HotBean;

public interface IHotDispatcher {

    void onHot(HotBean hotBean);
}
