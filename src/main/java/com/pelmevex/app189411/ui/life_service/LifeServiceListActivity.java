/*
 * Paged list screen titled from the "title" Intent extra. onCreate sets the layout, lets the base
 * class set up its views and recycler, and then connects the adapter's load-more to onLoadMore.
 * setClass, initAdapter and newP, which the base class requires, return null here.
 */
package com.pelmevex.app189411.ui.life_service;

import android.os.Bundle;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.datas.LifeServiceListData;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.geya.jbase.baseactivity.BaseRecycleViewActivity;

import java.util.List;

/**
 * 供求详情列表
 */
public class LifeServiceListActivity extends
    BaseRecycleViewActivity<LifeServiceListData.DataBean.ListBean, BaseListPresenter> implements
    IBaseListV {

  private String id;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.j_base_title_list);
    initBaseView();
    initRV(0, 0);
    // The title comes straight from the Intent; a missing extra gives a null title.
    mTitleButton.setTitles(getIntent().getStringExtra("title"));
    mQuickAdapter.setOnLoadMoreListener(this::onLoadMore);
    // Load-more fires when the list is scrolled to within 5 items of its end, so the next page is
    // requested before the user reaches the bottom.
    mQuickAdapter.setPreLoadNumber(5);
  }

  @Override public Class setClass() {
    return null;
  }

  @Override public BaseQuickAdapter initAdapter(List<LifeServiceListData.DataBean.ListBean> list) {
    return null;
  }

  @Override public BaseListPresenter newP() {
    return null;
  }
}
