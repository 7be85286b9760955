/*
 * Three callbacks: initDatas gets a ContentExtraInfoBean DataBean, CommentData gets a CommentBean,
 * and plData gets a ReplyData result.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.geya.jbase.mvp.view.IMvpView;

public interface ITopicDetailV extends IMvpView {
    void initDatas(ContentExtraInfoBean.DataBean dataBean);
    void CommentData(CommentBean bean);
    void plData(ReplyData data);
}
