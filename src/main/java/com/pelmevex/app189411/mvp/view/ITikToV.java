/*
 * Callbacks that deliver a TikToBean list of items, a CommentBean of comments, and a String
 * through addZan.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.TikToBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface ITikToV extends IMvpView {
    void setList(List<TikToBean.DataBean.ListBean> dataBeanList);
    void CommentData(CommentBean bean);
    void addZan(String zan);
}
