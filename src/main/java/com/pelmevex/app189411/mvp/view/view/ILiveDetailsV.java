/*
 * Declares four callbacks for a live details view: share data taken from content extra info, the
 * live details DataBean, a whole comment bean and a reply data object.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.LiveDetailsBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.geya.jbase.mvp.view.IMvpView;

public interface ILiveDetailsV extends IMvpView {
    void initShareData(ContentExtraInfoBean.DataBean mDataBean);

    void initData(LiveDetailsBean.DataBean mDataBean);
    void CommentData(CommentBean commentBean);
    void reply(ReplyData mDataBean);
}
