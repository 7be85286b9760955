/*
 * Single callback that hands the implementer a list of NewsListBean list items.
 */
package com.pelmevex.app189411.mvp.view;

import com.pelmevex.app189411.beans.NewsListBean;
import com.geya.jbase.mvp.view.IMvpView;

import java.util.List;

public interface IWorkMyV extends IMvpView {
    void initData(List<NewsListBean.DataBean.ListBean> dataBeans);
}
