/*
 * Shows life-service entries for the category named by the fragment's "act" argument, with
 * load-more paging driven by the adapter. Tapping a row opens the entry's link in
 * NewsWebDetailsActivity. Nested scrolling starts off and can be switched by a host through
 * isSlide. setUserVisibleHint records whether the fragment is currently shown in isVisibleHint.
 */
package com.pelmevex.app189411.ui.life_service;

import android.content.Intent;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.LifeServiceAdapter;
import com.pelmevex.app189411.datas.LifeServiceListData;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;

import java.util.HashMap;
import java.util.List;

public class LifeServiceListFragment extends BaseRecycleViewFragment<LifeServiceListData.DataBean.ListBean, BaseListPresenter> implements IBaseListV{

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_view_list);
    }

    @Override
    public void doRequest() {
        mListView.addItemDecoration(ItemDecorationUtil
                .getRecyclerViewDivider(getActivity(), R.drawable.search_history_solid7));

        HashMap<String, Object> params = new HashMap<>();
        // Requires arguments containing "act"; without any arguments, getArguments returns null
        // and this line throws.
        params.put("act",getArguments().getString("act"));
        requestData("GET", "http://www.tvapp.example/api/v5/", "lifeservice/multiple", LifeServiceListData.class, params);
        // When the user nears the end of the list, the adapter calls back here and the base
        // class's onLoadMore asks for the next page.
        mQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        });
        // Starts the load-more request while 5 items are still left before the end, not only at
        // the very last row.
        mQuickAdapter.setPreLoadNumber(5);
        // Starts with nested scrolling off so that an enclosing scrolling parent handles the
        // scroll; isSlide can turn it back on.
        mListView.setNestedScrollingEnabled(false);
    }

    @Override
    public void getDatas(String calss, String resultCode) {
        super.getDatas(calss, resultCode);
        // Marks loading as finished after each response so that the adapter can fire the next
        // load-more request.
        mQuickAdapter.loadMoreComplete();
    }

    public void isSlide(boolean y){
        // Guards against calls made before the list view exists.
        if (mListView!=null)
            mListView.setNestedScrollingEnabled(y);
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return LifeServiceListData.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<LifeServiceListData.DataBean.ListBean> mList) {
        return new LifeServiceAdapter(mList, getActivity());
    }

    @Override
    protected void onListItemClick(LifeServiceListData.DataBean.ListBean listBean, int position) {
        super.onListItemClick(listBean, position);
        // Passes a fixed title and type together with the entry's link URL.
        startActivity(new Intent(getActivity(), NewsWebDetailsActivity.class)
                .putExtra("title", "详情")
                .putExtra("url", listBean.getLinkurl())
                .putExtra("type", "wsbqr"));
    }

    private boolean isVisibleHint;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set true only when the fragment is shown while resumed; a visible hint that arrives
        // before resume leaves the previous value unchanged.
        if (isVisibleToUser && isResumed()) {
            isVisibleHint = true;
        } else if (!isVisibleToUser) {
            isVisibleHint = false;
        }
    }
}
