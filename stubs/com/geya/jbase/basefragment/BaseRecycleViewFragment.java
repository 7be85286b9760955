/*
 * Stand-in for com.geya.jbase.basefragment.BaseRecycleViewFragment (not served by any registry):
 * base of the list fragments. onCreateView calls inflateCreateView() (the subclass calls
 * setRootView(layout) there and may set mLayoutManager), creates the presenter (newP()) and calls
 * initBaseView() (takes the TopTitleButton, SwipeToLoadLayout, RecyclerView and ProgressActivity of
 * the layout, builds the adapter from initAdapter(mList), lays the list out with mLayoutManager or a
 * vertical LinearLayoutManager and wires refresh, load-more and item clicks). doRequest() runs
 * lazily, once the fragment is first visible (see LazyFragment). requestData() loads page 1
 * through the presenter; the presenter hands the page back as JSON to getDatas(), which parses it
 * into setClass() items. Pull-to-refresh reloads page 1, load-more asks for the next page with the
 * same parameters.
 */
package com.geya.jbase.basefragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.geya.jbase.constant.PageParams;
import com.geya.jbase.constant.RequestType;
import com.geya.jbase.mvp.presenter.BasePresenter;
import com.geya.jbase.mvp.view.IMvpView;
import com.geya.jbase.uiview.ProgressActivity;
import com.geya.jbase.uiview.ToastUtil;
import com.geya.jbase.uiview.TopTitleButton;
import com.geya.jbase.uiview.ViewFinder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRecycleViewFragment<T, P extends BasePresenter> extends LazyFragment
        implements IMvpView, OnRefreshListener, OnLoadMoreListener {

    protected Context mContext;
    protected P mPresennter;
    protected TopTitleButton mTitleButton;
    protected SwipeToLoadLayout mSwipeToLoadLayout;
    protected RecyclerView mListView;
    protected LinearLayoutManager mLayoutManager;
    protected ProgressActivity mProgress;
    protected BaseQuickAdapter mQuickAdapter;
    protected List<T> mList = new ArrayList<>();
    protected PageParams pageParams = new PageParams();
    /** The parameters of the list request, sent with every page. */
    protected Map<String, Object> listMap = new HashMap<>();

    private boolean newsSwitch;
    private LayoutInflater inflater;
    private ViewGroup container;
    private View mRootView;
    private String method;
    private String baseUrl;
    private String path;
    private Class<?> beanClass;

    /** Calls setRootView with the layout. */
    public abstract void inflateCreateView();

    /** Runs once, when the fragment is first visible. */
    public abstract void doRequest();

    public abstract P newP();

    /** The item class of the list JSON handed to getDatas. */
    public abstract Class setClass();

    public abstract BaseQuickAdapter initAdapter(List<T> list);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null) {
            // the view lives as long as the fragment: a page that comes back keeps its list
            if (mRootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
            return mRootView;
        }
        this.inflater = inflater;
        this.container = container;
        inflateCreateView();
        mPresennter = newP();
        initBaseView();
        return mRootView;
    }

    public void setRootView(int layoutId) {
        mRootView = inflater.inflate(layoutId, container, false);
    }

    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    @Override
    protected void onLazyInit() {
        doRequest();
    }

    public void initBaseView() {
        mTitleButton = ViewFinder.find(mRootView, TopTitleButton.class);
        mProgress = ViewFinder.find(mRootView, ProgressActivity.class);
        mSwipeToLoadLayout = ViewFinder.find(mRootView, SwipeToLoadLayout.class);
        mListView = ViewFinder.find(mSwipeToLoadLayout != null ? mSwipeToLoadLayout : mRootView, RecyclerView.class);
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setOnRefreshListener(this);
            mSwipeToLoadLayout.setOnLoadMoreListener(this);
        }
        mQuickAdapter = initAdapter(mList);
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onListItemClick((T) adapter.getItem(position), position);
            }
        });
        mQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OnListChildClickListener((T) adapter.getItem(position), adapter, view, position);
            }
        });
        if (mLayoutManager == null) {
            mLayoutManager = new LinearLayoutManager(mContext);
        }
        mListView.setLayoutManager(mLayoutManager);
        mListView.setAdapter(mQuickAdapter);
    }

    /** columns 2 or more lays the list out as a grid of that many columns; color is the list's background. */
    public void initRV(int columns, int color) {
        if (columns >= 2) {
            mLayoutManager = new GridLayoutManager(mContext, columns);
            mListView.setLayoutManager(mLayoutManager);
            // attached again so the adapter sets up its header spans for the grid
            mListView.setAdapter(mQuickAdapter);
        }
        mListView.setBackgroundColor(color);
    }

    /** On: the tag handed to getDatas, when it is a number, is the page the list belongs to. */
    public void setNewsSwitch(boolean newsSwitch) {
        this.newsSwitch = newsSwitch;
    }

    /** Loads page 1 of a list; later pages reuse these arguments. */
    public void requestData(String method, String baseUrl, String path, Class<?> beanClass, Map<String, ?> params) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.path = path;
        this.beanClass = beanClass;
        listMap = new HashMap<>();
        if (params != null) {
            listMap.putAll(params);
        }
        pageParams.setPageNo(1);
        sendRequest();
    }

    private void sendRequest() {
        Map<String, Object> map = new HashMap<>(listMap);
        String pageIndex = RequestType.getInstance().getPageIndex();
        if (!TextUtils.isEmpty(pageIndex)) {
            map.put(pageIndex, pageParams.getPageNo());
        }
        mPresennter.accessServers(method, baseUrl, path, beanClass, map);
    }

    @Override
    public void onRefresh() {
        if (method == null) {
            stopLoading();
            return;
        }
        pageParams.setPageNo(1);
        sendRequest();
    }

    @Override
    public void onLoadMore() {
        if (method == null) {
            stopLoading();
            return;
        }
        pageParams.setPageNo(pageParams.getPageNo() + 1);
        sendRequest();
    }

    public void isLoadMoreEnabled(boolean enabled) {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadMoreEnabled(enabled);
        }
    }

    /** datas is a JSON array of setClass() items: page 1 replaces the list, later pages append. */
    @Override
    public void getDatas(String datas, String tag) {
        stopLoading();
        List<T> items = null;
        if (!TextUtils.isEmpty(datas) && setClass() != null) {
            try {
                items = new Gson().fromJson(datas, TypeToken.getParameterized(List.class, setClass()).getType());
            } catch (JsonParseException e) {
                items = null;
            }
        }
        int page = pageParams.getPageNo();
        if (newsSwitch && tag != null && tag.matches("\\d+")) {
            page = Integer.parseInt(tag);
        }
        if (page <= 1) {
            mList.clear();
        } else if (items == null || items.isEmpty()) {
            // nothing more: the next load-more asks for the same page again
            pageParams.setPageNo(pageParams.getPageNo() - 1);
        }
        if (items != null) {
            mList.addAll(items);
        }
        mQuickAdapter.notifyDataSetChanged();
        if (mProgress != null) {
            if (mList.isEmpty()) {
                mProgress.showEmpty(emptyImage(), "暂无数据", null, null);
            } else {
                mProgress.showContent();
            }
        }
    }

    @Override
    public void showNetworkError(int code, String msg, String url) {
        stopLoading();
        if (pageParams.getPageNo() > 1 && (baseUrl + path).equals(url)) {
            pageParams.setPageNo(pageParams.getPageNo() - 1);
        }
        if (mProgress != null && mList.isEmpty()) {
            mProgress.showEmpty(emptyImage(), msg, "点击重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        } else {
            ToastUtil.showShort(msg);
        }
    }

    @Override
    public void showServerError(int code, String msg) {
        stopLoading();
        ToastUtil.showShort(msg);
    }

    protected void onListItemClick(T item, int position) {
    }

    protected void OnListChildClickListener(T item, BaseQuickAdapter adapter, View view, int position) {
    }

    private void stopLoading() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    private android.graphics.drawable.Drawable emptyImage() {
        int image = RequestType.getInstance().getImgDrawable();
        return image == 0 ? null : ContextCompat.getDrawable(mContext, image);
    }
}
