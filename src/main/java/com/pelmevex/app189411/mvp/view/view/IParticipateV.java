/*
 * Two callbacks: newpost gets a BaseData result, and CommentData gets a whole comment bean.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.view.IMvpView;

public interface IParticipateV extends IMvpView {
    void newpost(BaseData mData);
    void CommentData(CommentBean CommentData);
}
