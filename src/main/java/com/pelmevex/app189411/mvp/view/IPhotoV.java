/*
 * Three callbacks feed the implementer a ContentExtraInfoBean DataBean, a CommentBean of comments,
 * and the PhotoBean DataBean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.PhotoBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IPhotoV extends IMvpView {
    void initContent(ContentExtraInfoBean.DataBean contentExtraInfoBean);
    void CommentData(CommentBean bean);
    void initPhoto(PhotoBean.DataBean dataBean);
}
