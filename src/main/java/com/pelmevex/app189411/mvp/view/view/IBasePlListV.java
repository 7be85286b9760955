/*
 * Extends the empty list view with comment-related callbacks: extra info for the details, a
 * comment count as an int, a top comment, a whole comment bean and a no-argument list item hook.
 * It also adds a boolean query that the implementer answers.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.DisclosureCommentBean;

public interface IBasePlListV extends IBaseListV {

    void setDetailsmarkData(ContentExtraInfoBean.DataBean mDataBean);
    void setCommentCunt(int CommentCount);
    void setCommentTop(DisclosureCommentBean.DataBean mDataBean);
    void setListItem();
    void initComment(CommentBean commentBean);

    /**
     * 是否 更新 list 数据
     * @return
     */
    boolean isRefreshList();
}
