/*
 * Callback contract that hands a CollectBean to its implementer via onCollect.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.CollectBean;

public interface ICollectDispatcher {

    void onCollect(CollectBean collectBean);
}
