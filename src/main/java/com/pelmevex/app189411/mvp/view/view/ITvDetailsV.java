/*
 * Declares three callbacks: content extra info for setTvData, a whole comment bean and a reply
 * data object. These types match the three in ITopicDetailV.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.geya.jbase.mvp.view.IMvpView;

public interface ITvDetailsV extends IMvpView {
    void setTvData( ContentExtraInfoBean.DataBean mDataBean );
    void CommentData(CommentBean commentBean);
void plData(ReplyData mData);
}
