/*
 * Single callback that hands the TvHomeBean DataBean list to the implementer for its top tabs.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.TvHomeBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface ITvV extends IMvpView {

    void inintTop(List<TvHomeBean.DataBean> tabList);
}
