/*
 * Two callbacks: newpost receives a raw BaseData result and CommentData receives a CommentBean.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.view.IMvpView;

public interface IParticipateV extends IMvpView {
    void newpost(BaseData beans);
    void CommentData(CommentBean bean);
}
