/*
 * A pull-to-refresh list that shows its content, an error text or an empty text in place of a
 * RecyclerView. Refresh and load-more both pass through toLoading, which gives the OnLoadListener
 * the load direction and a lazily built CoreDispatcher. The dispatcher's callbacks clear the list
 * when a refresh starts, stop the spinners on completion or error, and mark the end of data when a
 * page brings fewer than 25 items. The RecyclerViewHelper created in initView holds the data, and
 * every count, add and bottom call goes through it.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.RecyclerViewHelper;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH;
import com.pelmevex.app189411.impl.api.adapter.TypeDataApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.inter.api.main.IGetViewHolder;
import com.pelmevex.app189411.inter.other.OnLoadListener;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.TextUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.leo.corelibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RefreshView<T extends RefreshView> extends ARefreshView<T> {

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

    private RecyclerViewHelper recyclerHelper;

    private CoreDispatcher newCore;

    private CoreDispatcher core;

    /**
     * Item count taken when a refresh starts; finishRefresh subtracts it from the new count to
     * report how many items the refresh brought.
     */
    private int refreshCount;

    private OnLoadListener listener;

    /**
     * Set once a page shorter than 25 items arrives and reset on each refresh. On completion it
     * makes the list show its bottom marker and turns load-more off.
     */
    private boolean bottom;

    public T setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
        return getThis();
    }

    public TypeDataApi<TypeDataApi, TypeBean> getApi() {
        return recyclerHelper.getDataApi();
    }

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.fm_refresh;
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
    }

    public T setNewCore(CoreDispatcher newCore) {
        this.newCore = newCore;
        return getThis();
    }

    protected CoreDispatcher newCore() {
        return newCore;
    }

    /**
     * Builds the dispatcher once. newCore() supplies it when setNewCore or a subclass gave one;
     * otherwise a plain CoreDispatcher is made. The callbacks are attached only on this first
     * call, so a dispatcher passed to setNewCore after the first getCore is never used.
     */
    public final CoreDispatcher getCore() {
        if (core == null) {
            core = newCore();
            if (core == null) {
                core = new CoreDispatcher();
            }
            core.setStartDispatcher(o -> {
                if (isRefresh()) {
                    // Old items are removed only when this load is a refresh, so load-more appends
                    // to what is already there.
                    getApi().removeAll();
                }
            }).setCompletedApi(() -> {
                finishAll();
                // An empty list gets no bottom marker, even when the last page was reached.
                if (bottom && !isEmpty()) {
                    showBottom();
                }
            }).setErrorApi((o, i, s) -> {
                finishAll();
            }).setBottomDataApi(i -> {
                // fewer items than a full page means the last page was reached
                if (i < 25) {
                    bottom = true;
                }
            });
        }
        return this.core;
    }

    protected boolean isEmpty() {
        return getCount() == 0;
    }

    public T setEnableVideoUtil(boolean enableVideoUtil) {
        if (getRecyclerHelper() != null) {
            getRecyclerHelper().setEnableVideoUtil(enableVideoUtil, (FrameLayout) getVideoView());
        }
        return getThis();
    }

    protected <V extends View> V getVideoView(){
        return getView(R.id.video_full_container);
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
        recyclerHelper = new RecyclerViewHelper(recyclerView, new LinearLayoutManager(getContext()));
        recyclerHelper.setApi((view, type) -> {
            return new ItemRVH(view.getHolderView(type));
        }).setOnCountListener(count -> {
            // A count of zero changes nothing here, so an error or empty text stays up until data
            // arrives.
            if (count > 0) {
                showContentView();
            }
        });
    }

    public T setApi(@NonNull IGetViewHolder<IGetViewHolder, RecyclerViewHolder> api) {
        recyclerHelper.setApi(api);
        return getThis();
    }

    public void notifyDataSetChanged() {
        if (getRecyclerHelper() != null) {
            getRecyclerHelper().notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // The count and bottom flag are reset, and load-more is re-enabled, before the superclass
        // starts loading, so this round's callbacks see fresh state. For example, with 30 items
        // before a refresh that yields 40, finishRefresh reports 40 - 30 = 10.
        refreshCount = getCount();
        bottom = false;
        setEnableLoadMore(true);
        getCore().setNextRefresh();
        super.onRefresh(refreshLayout);
    }

    @Override
    public T toRefreshLoading() {
        onRefresh(getRefreshLayout());
        return getThis();
    }

    public void showBottom() {
        setEnableLoadMore(false);
        if (getRecyclerHelper() != null) {
            getRecyclerHelper().showBottom();
        }
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    public int getCount() {
        return recyclerHelper != null ? recyclerHelper.getDataApi().getCount() : 0;
    }

    @Override
    public void toLoading(boolean isRefreshHead) {
        super.toLoading(isRefreshHead);
        if (listener != null) {
            listener.onLoad(isRefreshHead, getCore());
        }
        // The listener has already been called before connectivity is checked, so it runs even
        // offline. When offline, an empty visible list switches to the tap-to-retry error text,
        // and any visible view also shows a network toast.
        if (NetUtils.isAvailable()) {
            showContentView();
        } else {
            if (getCount() <= 0 && getVisibility() == View.VISIBLE) {
                setDataException("点击屏幕，重新加载");
            }
            if (getVisibility() == View.VISIBLE) {
                ToastUtil.show("当前网络不给力,请稍后重试");
            }
        }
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
    }

    @Override
    public void finishAll() {
        // Each spinner is stopped only if its mode is active, so the same completion or error
        // callback ends either a refresh or a load-more.
        if (isRefresh()) {
            finishRefresh();
        }
        if (isLoadMore()) {
            finishLoadMore();
        }
    }

    public void add(TypeBean data) {
        if (!TextUtils.isNull(data)) {
            getRecyclerHelper().add(data);
        }
    }

    public void addAll(List data) {
        // The check runs on the filtered TypeBean copy, but the unfiltered list is what gets
        // added.
        if (!TextUtils.isNull(getTypeData(data))) {
            getRecyclerHelper().addAll(data);
        }
    }

    /**
     * Returns null when TextUtils.isEmpty judges the input empty. Otherwise it returns a new list
     * holding only the input's TypeBean elements, which may be none.
     */
    private List<TypeBean> getTypeData(List data) {
        List<TypeBean> typeBeen = null;
        if (!TextUtils.isEmpty(data)) {
            typeBeen = new ArrayList<>();
            for (Object o : data) {
                if (o instanceof TypeBean) {
                    typeBeen.add(((TypeBean) o));
                }
            }
        }
        return typeBeen;
    }

    @Override
    public void showContentView() {
        recyclerView.setVisibility(VISIBLE);
        eTv.setVisibility(INVISIBLE);
        nTv.setVisibility(INVISIBLE);
    }

    @Override
    public void setDataException(String text) {
        recyclerView.setVisibility(INVISIBLE);
        eTv.setVisibility(VISIBLE);
        nTv.setVisibility(INVISIBLE);
        eTv.setText(text);
        // Tapping the error text reruns the refresh path, which resets the counters and calls the
        // listener again.
        eTv.setOnClickListener(v -> {
            toRefreshLoading();
        });
    }

    @Override
    public void setDataNull(String text) {
        recyclerView.setVisibility(INVISIBLE);
        eTv.setVisibility(INVISIBLE);
        nTv.setVisibility(VISIBLE);
        nTv.setText(text);
    }
}
