/*
 * One callback hands an implementing view the list of TvHomeBean DataBeans.
 */
package com.pelmevex.app189411.mvp.view.view;

import com.pelmevex.app189411.beans.TvHomeBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface ITvV extends IMvpView {
    void inintTop(List<TvHomeBean.DataBean> mDataBeans);
}
