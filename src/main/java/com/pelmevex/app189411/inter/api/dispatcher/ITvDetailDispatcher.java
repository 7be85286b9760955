/*
 * Callback contract delivering a TvDetailBean to its implementer via onTvDetail.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.TvDetailBean;

public interface ITvDetailDispatcher {

    void onTvDetail(TvDetailBean tvDetailBean);
}
