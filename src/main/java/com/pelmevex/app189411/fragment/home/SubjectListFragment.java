/*
 * Shows a paged, refreshable list of news items for one special topic and opens the tapped item
 * through the router. doRequest reads contentID and tag from the fragment arguments and asks the
 * base class for one page of 20 items. Results come back through getDatas, which also ends the
 * load-more spinner. Scrolling to the end calls onLoadMore in the base class, which requests the
 * next page.
 */
package com.pelmevex.app189411.fragment.home;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.BaseNewsAdapter;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectListFragment extends BaseRecycleViewFragment<NewsListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV {

    private String contentID;
    private String tag;

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_rv_zb_m);
    }

    @Override
    public void initBaseView() {
        super.initBaseView();
        // Both pull-to-refresh and load-more are switched on, so the base class may call doRequest
        // for the first page and for later pages.
        mSwipeToLoadLayout.setRefreshEnabled(true);
        mSwipeToLoadLayout.setLoadMoreEnabled(true);
        //加载更多的监听
        mQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        });
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(getActivity(), R.drawable.search_history_solid7));
    }

    @Override
    public void doRequest() {
        initRV(0, -1);
        // The arguments must contain contentID and tag; both are read again on every request.
        contentID=getArguments().getString("contentID");
        tag=getArguments().getString("tag");
        Map<String, String> params = new HashMap<>();
        params.put("contentID", contentID);
        // The page number comes from the shared pageParams, so the same method serves both the
        // first load and later pages.
        params.put("page", "" + pageParams.getPageNo());
        params.put("limit", "20");
        params.put("tag", tag);
        requestData("GET", "https://api.example/v3/", "special/news/list", NewsListBean.class, params);
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    @Override
    public Class setClass() {
        return NewsListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<NewsListBean.DataBean.ListBean> mDatas) {
        return new BaseNewsAdapter(mDatas, getActivity());
    }

    @Override
    public void getDatas(String url, String data) {
        super.getDatas(url, data);
        //当获取加载数据的时候来关闭加载按钮动画
        mQuickAdapter.loadMoreComplete();
    }

    @Override
    protected void onListItemClick(NewsListBean.DataBean.ListBean itemBean, int position) {
        super.onListItemClick(itemBean, position);
        // Navigation uses the item's content id, type and outside link, leaving the router to
        // choose the target.
        ARouterUtils.getInstance().openOutLink(itemBean.getContentID(),itemBean.getType(),itemBean.getOutLink(),null);
    }
}
