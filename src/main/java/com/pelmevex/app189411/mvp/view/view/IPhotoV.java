/*
 * Declares three callbacks that hand an implementing view photo data, content extra info and a
 * whole comment bean. The first two take inner DataBean types.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.PhotoBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IPhotoV extends IMvpView {
    void initPhoto(PhotoBean.DataBean mPhoto);

    void initContent(ContentExtraInfoBean.DataBean mDataBean);
    void CommentData(CommentBean commentBean);
}
