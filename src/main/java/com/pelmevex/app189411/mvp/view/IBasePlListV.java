/*
 * Adds comment callbacks to IBaseListV: a CommentBean, a count, a DisclosureCommentBean top entry
 * and ContentExtraInfoBean data; isRefreshList is the only method here that returns a value.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.DisclosureCommentBean;

public interface IBasePlListV extends IBaseListV {
    void initComment(CommentBean bean);
    void setListItem();
    boolean isRefreshList();
    void setCommentCunt(int num);
    void setCommentTop(DisclosureCommentBean.DataBean dataBean);
    void setDetailsmarkData(ContentExtraInfoBean.DataBean data);
}
