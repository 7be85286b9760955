/*
 * Stand-in for com.geya.jbase.baseactivity.BaseRVActivity (not served by any registry): base of
 * the list screens. The subclass sets its content view, then calls initBaseView() (takes the
 * TopTitleButton, SwipeToLoadLayout, RecyclerView and ProgressActivity of the content, builds the
 * adapter from initAdapter(mList) and wires refresh, load-more and item clicks) and initRV().
 * requestData() loads page 1 through the presenter (newP()); the presenter hands the page back as
 * JSON to getDatas(), which parses it into setClass() items. Pull-to-refresh reloads page 1,
 * load-more asks for the next page with the same parameters.
 */
package com.geya.jbase.baseactivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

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
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRVActivity<T, P extends BasePresenter> extends AppCompatActivity
        implements IMvpView, OnRefreshListener, OnLoadMoreListener {

    protected Context mContext;
    protected P mPresennter;
    protected ImmersionBar mImmersionBar;
    protected TopTitleButton mTitleButton;
    protected SwipeToLoadLayout mSwipeToLoadLayout;
    protected RecyclerView mListView;
    protected ProgressActivity mProgress;
    protected BaseQuickAdapter mQuickAdapter;
    protected List<T> mList = new ArrayList<>();
    protected PageParams pageParams = new PageParams();

    private Map<String, Object> listMap = new HashMap<>();
    private String method;
    private String baseUrl;
    private String path;
    private Class<?> beanClass;

    public abstract P newP();

    /** The item class of the list JSON handed to getDatas. */
    public abstract Class setClass();

    public abstract BaseQuickAdapter initAdapter(List<T> list);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mImmersionBar = ImmersionBar.with(this);
        if (RequestType.getInstance().getMainColor() != 0) {
            mImmersionBar.statusBarColor(RequestType.getInstance().getMainColor()).statusBarDarkFont(true).init();
        }
        mPresennter = newP();
    }

    public void initBaseView() {
        View content = findViewById(android.R.id.content);
        mTitleButton = ViewFinder.find(content, TopTitleButton.class);
        mProgress = ViewFinder.find(content, ProgressActivity.class);
        mSwipeToLoadLayout = ViewFinder.find(content, SwipeToLoadLayout.class);
        mListView = ViewFinder.find(mSwipeToLoadLayout != null ? mSwipeToLoadLayout : content, RecyclerView.class);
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
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mQuickAdapter);
    }

    /** columns 2 or more lays the list out as a grid of that many columns; color is the list's background. */
    public void initRV(int columns, int color) {
        mListView.setLayoutManager(columns >= 2 ? new GridLayoutManager(this, columns) : new LinearLayoutManager(this));
        // attached again so the adapter sets up its header spans for the new layout
        mListView.setAdapter(mQuickAdapter);
        mListView.setBackgroundColor(color);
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
        if (pageParams.getPageNo() <= 1) {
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
        return image == 0 ? null : ContextCompat.getDrawable(this, image);
    }
}
