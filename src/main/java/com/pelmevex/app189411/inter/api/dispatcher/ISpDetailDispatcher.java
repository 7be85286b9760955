/*
 * Callback contract delivering a SpDetailBean to its implementer via onSpDetail.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.SpDetailBean;

public interface ISpDetailDispatcher {

    void onSpDetail(SpDetailBean spDetailBean);
}
