/*
 * Base for a fragment screen that lists items in a RecyclerView inside a pull-to-refresh layout,
 * using fm_refresh. initView builds the RecyclerViewHelper that holds the items, and getCount
 * reads from it. Refresh and load-more record the item count when they start. When the shared
 * CoreDispatcher reports completion or error, finishAll closes whichever is running and reports
 * how many items were added. A page of fewer than 20 items marks the end, which disables load-more
 * and shows the bottom marker.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.RecyclerViewHelper;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH;
import com.pelmevex.app189411.impl.api.adapter.TypeDataApi;
import com.pelmevex.app189411.impl.api.fragment.ARefreshFragmentApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.TextUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.leo.corelibrary.utils.ToastUtil;

import java.util.List;

public abstract class RefreshFragmentApi<T extends RefreshFragmentApi, F extends ApiFragment> extends ARefreshFragmentApi<T, F> {
    @Bind(R.id.content_rv)
    RecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.head_tv)
    TextView headTv;
    @Bind(R.id.eTv)
    TextView eTv;
    @Bind(R.id.nTv)
    TextView nTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    private CoreDispatcher core;
    /**
     * Set once a loaded page has fewer than 20 items. Cleared when a refresh starts.
     */
    private boolean bottom;
    /**
     * When true, onResume skips the automatic refresh of an empty list; setUserVisibleHint does
     * not check it.
     */
    protected boolean zdLoading;
    /**
     * Item count when the current load-more began; finishLoadMore subtracts it to get how many
     * items the load added.
     */
    private int loadMoreCount;
    /**
     * Item count when the current refresh began, used the same way by finishRefresh.
     */
    private int refreshCount;

    private RecyclerViewHelper recyclerHelper;

    /**
     * Only usable after initView, since recyclerHelper is created there.
     */
    protected TypeDataApi<TypeDataApi, TypeBean> getDataApi(){
        return recyclerHelper.getDataApi();
    }

    RefreshFragmentApi(F fragment) {
        super(fragment);
    }


    @Override
    public Integer getRootViewResId() {
        return R.layout.fm_refresh;
    }

    @Override
    public void initView() {
        super.initView();
        // The title comes from getInfo, the same value passed to ee when a load-more finishes.
        titleTv.setText(getInfo());
        initAdapter();
    }

    public void setZdLoading(boolean zdLoading) {
        this.zdLoading = zdLoading;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads automatically only when the list is empty, so returning to a filled screen keeps
        // its items.
        if (!zdLoading && getCount() <= 0) {
            toRefreshLoading();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getVisible() && getCount() <= 0) {
            toRefreshLoading();
        }
    }

    /**
     * Subclasses may return their own dispatcher; null makes getCore fall back to a plain
     * CoreDispatcher.
     */
    protected CoreDispatcher newCore() {
        return null;
    }

    protected final CoreDispatcher getCore() {
        // Built once and cached; the handlers below are attached to whichever dispatcher is used,
        // including one from newCore.
        if (core == null) {
            core = newCore();
            if (core == null) {
                core = new CoreDispatcher();
            }
            core.setStartDispatcher(o -> {
                // On a refresh the old items are removed when the request starts, so the new page
                // replaces them; a load-more keeps them and appends.
                if (isRefresh()) {
                    getDataApi().removeAll();
                }
            })
                    .setCompletedApi(() -> {
                        finishAll();
                        // The bottom marker needs items: an empty result with bottom set shows
                        // none.
                        if (bottom && !isEmpty()) {
                            showBottom();
                        }
                    })
                    .setErrorApi((e, what, msg) -> {
                        // Errors also close the running refresh or load-more.
                        finishAll();
                    })
                    .setBottomDataApi(count -> {
                        // fewer than 20 items loaded: no more data to fetch
                        if (count < 20) {
                            // E.g. a page of 12 sets it; a page of exactly 20 leaves it false, so
                            // another load-more is allowed.
                            bottom = true;
                        }
                    })
            ;
        }
        return core;
    }

    protected boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public TwinklingRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public View getScrollView() {
        return recyclerView;
    }

    @Override
    public TextView getHeadTextView() {
        return headTv;
    }

    public RecyclerViewHelper getRecyclerHelper() {
        return recyclerHelper;
    }

    private void initAdapter() {
        // getCount and notifyDataSetChanged check for null because they can run before this.
        recyclerHelper = new RecyclerViewHelper(recyclerView, new LinearLayoutManager(getContext()));
        recyclerHelper.setApi((parent, viewType) -> new ItemRVH(parent.getHolderView(viewType)))
                .setOnCountListener(count -> {
                    // The list is shown once it has items; a count of 0 leaves any error or empty
                    // text in place.
                    if (count > 0) {
                        showContentView();
                    }
                });
    }

    protected void notifyDataSetChanged() {
        if (getRecyclerHelper() != null) {
            getRecyclerHelper().notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        refreshCount = getCount();
        // Each refresh clears the end flag and turns load-more back on, so a list that had reached
        // its end can page again.
        bottom = false;
        setEnableLoadMore(true);
        getCore().setNextRefresh();
        super.onRefresh(refreshLayout);
    }

    public T toRefreshLoading() {
        // Takes the same path as a pull on the bound layout and returns this, typed as the
        // subclass, for chaining.
        onRefresh(getRefreshLayout());
        return (T) getThis();
    }

    @Override
    public void toLoading(boolean refresh) {
        // With a network connection this only shows the list; without one, an empty visible screen
        // gets a tappable error text and a visible screen gets a toast.
        if (NetUtils.isAvailable()) {
            showContentView();
        } else {
            if (getCount() <= 0 && getVisible()) {
                setDataException("点击屏幕，重新加载");
            }
            if (getVisible()) {
                ToastUtil.show("当前网络不给力,请稍后重试");
            }
        }
    }

    public void showBottom() {
        // Turns load-more off so no further page is requested; onRefresh turns it back on.
        setEnableLoadMore(false);
        if (getRecyclerHelper() != null) {
            getRecyclerHelper().showBottom();
        }
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        loadMoreCount = getCount();
        super.onLoadMore(refreshLayout);
    }

    protected int getCount() {
        // 0 before initAdapter has run.
        return recyclerHelper != null ? recyclerHelper.getDataApi().getCount() : 0;
    }

    @Override
    public void startRefresh() {
        super.startRefresh();
        showContentView();
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        showHead(getCount() - refreshCount);
    }

    @Override
    public void finishLoadMore() {
        super.finishLoadMore();
        // E.g. 20 items before the load-more and 32 after passes 12 to ee.
        ee(getInfo(), getCount() - loadMoreCount);
    }

    protected void finishAll() {
        // The two checks are independent and run on both completion and error, so whichever kind
        // of load is in progress gets closed.
        if (isRefresh()) {
            finishRefresh();
        }
        if (isLoadMore()) {
            finishLoadMore();
        }
    }

    protected void add(TypeBean t) {
        if (!TextUtils.isNull(t)) {
            getRecyclerHelper().add(t);
        }
    }

    protected void addAll(List<TypeBean> t) {
        if (!TextUtils.isEmpty(t)) {
            getRecyclerHelper().addAll(t);
        }
    }

    @Override
    public void showContentView() {
        // Only one of the list, error text and empty text is visible at a time; INVISIBLE keeps
        // the space of the hidden ones in the layout.
        recyclerView.setVisibility(View.VISIBLE);
        eTv.setVisibility(View.INVISIBLE);
        nTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDataException(String msg) {
        recyclerView.setVisibility(View.INVISIBLE);
        eTv.setVisibility(View.VISIBLE);
        nTv.setVisibility(View.INVISIBLE);
        eTv.setText(msg);
        // Tapping the error text starts a refresh, the retry path for the no-network case in
        // toLoading.
        eTv.setOnClickListener(v -> toRefreshLoading());

    }

    @Override
    public void setDataNull(String msg) {
        recyclerView.setVisibility(View.INVISIBLE);
        eTv.setVisibility(View.INVISIBLE);
        nTv.setVisibility(View.VISIBLE);
        nTv.setText(msg);
    }
}
