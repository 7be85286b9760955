/*
 * Declares three callbacks: a hits value as a String, the list of TikToBean list beans, and a
 * whole comment bean.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.CommentBean;
import com.pelmevex.app189411.beans.TikToBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface ITikToV extends IMvpView {
   void addZan(String hits);
 void setList( List<TikToBean.DataBean.ListBean> list );
 void CommentData(CommentBean commentBean);
}
