/*
 * Declares five callbacks for a news detail view: a hits value, a whole comment bean, reply data,
 * a message string and content extra info. The hits value arrives as a String, not as a number.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.geya.jbase.mvp.view.IMvpView;

public interface INewsDetailV extends IMvpView {

    /**
     * 设置点赞数
     * @param hits
     */
    void addZan(String hits);
    /**
     * 评论
     * @param commentBean
     */
    void CommentData(CommentBean commentBean);

    void plData(ReplyData mData);

    void showMsg(String msg );

    void setDetailsmarkData(ContentExtraInfoBean.DataBean mDataBean);
}
