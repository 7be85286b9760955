/*
 * Callbacks for a live detail view: the LiveDetailsBean data, a CommentBean of comments, a
 * ReplyData reply result, and ContentExtraInfoBean data passed to initShareData.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.LiveDetailsBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.geya.jbase.mvp.view.IMvpView;

public interface ILiveDetailsV extends IMvpView {
    void initData(LiveDetailsBean.DataBean data);
    void CommentData(CommentBean bean);
    void reply(ReplyData data);
    void initShareData(ContentExtraInfoBean.DataBean data);
}
