/*
 * Callback contract delivering a NewsDetailBean to its implementer via onNewsDetail.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.bean.NewsDetailBean;

public interface INewsDetailDispatcher {

    void onNewsDetail(NewsDetailBean newsDetailBean);
}
