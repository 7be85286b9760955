/*
 * Callbacks for a news detail view: version detection, plain messages, comment results, addZan
 * values and extra content info.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.ContentExtraInfoBean;
import com.pelmevex.app189411.beans.VersionBean;
import com.pelmevex.app189411.datas.ReplyData;
import com.geya.jbase.mvp.view.IMvpView;

public interface INewsDetailV extends IMvpView {
    void detectionVersion(VersionBean.DataBean.AndroidVersionBean data);
    void showMsg(String msg);
    /**
     * plData takes a ReplyData while CommentData takes a CommentBean, so the two carry different
     * result types.
     */
    void plData(ReplyData data);
    void CommentData(CommentBean bean);
    void addZan(String zan);
    void setDetailsmarkData(ContentExtraInfoBean.DataBean data);
}
