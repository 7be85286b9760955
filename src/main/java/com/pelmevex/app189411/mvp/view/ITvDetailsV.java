/*
 * Same three payload types as ITopicDetailV: CommentBean for CommentData, a ContentExtraInfoBean
 * DataBean for setTvData, and ReplyData for plData.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.geya.jbase.mvp.view.IMvpView;

public interface ITvDetailsV extends IMvpView {
    void CommentData(CommentBean bean);
    void setTvData(ContentExtraInfoBean.DataBean data);
    void plData(ReplyData data);

}
