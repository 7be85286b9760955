/*
 * Declares three callbacks for a topic detail view: a whole comment bean, a reply data object and
 * content extra info.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.geya.jbase.mvp.view.IMvpView;

public interface ITopicDetailV extends IMvpView {

    void CommentData(CommentBean commentBean);
    void plData(ReplyData mData);
    void initDatas(ContentExtraInfoBean.DataBean mBean);
}
