/*
 * Declares three callbacks that hand an implementing view a whole comment bean, a live DataBean
 * and content extra info.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.LiveBean;
import com.geya.jbase.mvp.view.IMvpView;

public interface IZbV extends IMvpView {
    void initComment(CommentBean commentBean);
    void ininDatas(LiveBean.DataBean mDataBean);

    void initContentExtraInfoBean(ContentExtraInfoBean.DataBean mDataBean);
}
