/*
 * Drives a list screen inside a pull-to-refresh layout, with an error text and an empty text that
 * take turns with the list. initView sets the title from getInfo and builds a RecyclerViewHelper.
 * The helper's count listener then picks the empty state or the content state. onResume starts a
 * refresh by itself when auto is on and the list holds nothing. The start and finish flags mark
 * one refresh cycle, so the empty text appears only once a refresh has finished. The refreshCount
 * snapshot lets finishRefresh report how many items the refresh brought.
 */
package com.pelmevex.app189411.activity.api;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.helper.RecyclerViewHelper;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH;
import com.pelmevex.app189411.impl.api.adapter.TypeDataApi;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.inter.api.main.IGetViewHolder;
import com.pelmevex.app189411.inter.api.main.IHolderView;
import com.pelmevex.app189411.inter.api.main.IViewHolderApi;
import com.pelmevex.app189411.inter.other.OnCountListener;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.TextUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.leo.corelibrary.utils.ToastUtil;

public abstract class RefreshActivityApi<T extends RefreshActivityApi, A extends ApiActivity>
        extends ARefreshActivityApi<T, A> {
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
    /**
     * startRefresh sets start to true and finish to false, and finishRefresh sets finish to true.
     * Together with a zero count, these two flags gate the empty state.
     */
    private boolean start;
    private boolean finish;

    /**
     * recyclerHelper is null until initView runs initAdapter, so this must not be called earlier.
     * onRefreshInit depends on that.
     */
    protected TypeDataApi<TypeDataApi, TypeBean> getDataApi() {
        return recyclerHelper.getDataApi();
    }

    RefreshActivityApi(A activity) {
        super(activity);
    }

    private boolean auto = true;

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.fm_refresh;
    }

    @Override
    public void initView() {
        super.initView();
        titleTv.setText(getInfo());
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because of the count check, coming back to a screen that already has items does not
        // reload it.
        if (auto && getCount() <= 0) {
            startRefresh();
        }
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

    @Override
    protected void onRefreshInit(Object object) {
        // Clearing the data here makes a refresh replace the list instead of appending to it.
        getDataApi().removeAll();
    }

    public RecyclerViewHelper getRecyclerHelper() {
        return recyclerHelper;
    }

    private void initAdapter() {
        recyclerHelper = new RecyclerViewHelper(recyclerView, new LinearLayoutManager(getContext()));
        recyclerHelper.setApi(new IGetViewHolder() {
            @Override
            public IViewHolderApi getViewHolder(IHolderView hv, int type) {
                // Every view type gets the same ItemRVH holder.
                return new ItemRVH(hv.getHolderView(type));
            }
        }).setOnCountListener(new OnCountListener() {
            @Override
            public void onCount(int count) {
                // With zero items before any finishRefresh, finish is still false, so the else
                // branch runs instead of the empty text. Once a finished refresh leaves the count
                // at 0, setDataNull shows the empty message.
                if (count == 0 && start && true == finish) {
                    setDataNull("暂无数据");
                } else if (recyclerView.getVisibility() == View.INVISIBLE) {
                    showContentView();
                }
            }
        });
    }

    @Override
    protected boolean isEmpty() {
        return getCount() == 0;
    }

    protected void notifyDataSetChanged() {
        if (getRecyclerHelper() != null) {
            getRecyclerHelper().notifyDataSetChanged();
        }
    }

    /**
     * This is a snapshot taken in onRefresh. For example, with 10 items before and 15 after,
     * finishRefresh calls showHead(5).
     */
    private int refreshCount;

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        refreshCount = getCount();
        // The core's next-refresh call happens before super.onRefresh runs the base refresh
        // handling.
        getCore().setNextRefresh();
        super.onRefresh(refreshLayout);
    }

    private int loadMoreCount;

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        loadMoreCount = getCount();
        super.onLoadMore(refreshLayout);
    }

    @Override
    public void toLoading(boolean auto) {
        // When offline, the error screen replaces the list only if there are no items, so loaded
        // items stay visible. The toast shows in both offline cases.
        if (NetUtils.isAvailable()) {
            showContentView();
        } else {
            if (getCount() <= 0) {
                setDataException("点击屏幕，重新加载");
            }
            ToastUtil.show("当前网络不给力,请稍后重试");
        }
    }

    @Override
    protected void showBottom() {
        super.showBottom();
        if (getRecyclerHelper() != null) {
            getRecyclerHelper().showBottom();
        }
    }

    protected int getCount() {
        // Returning 0 before initAdapter keeps onResume and isEmpty working before the helper
        // exists.
        return recyclerHelper != null ? recyclerHelper.getDataApi().getCount() : 0;
    }

    @Override
    public void startRefresh() {
        super.startRefresh();
        start = true;
        finish = false;
        showContentView();
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // The difference can be zero or negative when a refresh ends with fewer items than before.
        showHead(getCount() - refreshCount);
        // finish turns true only after showHead, so the empty state can come only from later count
        // callbacks.
        finish = true;
    }

    @Override
    protected void finishAll() {
        super.finishAll();
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    protected void add(TypeBean bean) {
        // Beans that TextUtils.isNull rejects are dropped. This needs initView to have run, since
        // the helper is created there.
        if (!TextUtils.isNull(bean)) {
            getRecyclerHelper().add(bean);
        }
    }

    /**
     * 判断是否当前加载数据
     *
     * @return 是否是当前的加载数据
     */
    protected boolean check(String info) {
        // Callers can use this to ignore results that belong to an info other than the current
        // one.
        return TextUtils.equals(getInfo(), info);
    }

    /**
     * 显示主页面信息
     */
    @Override
    public void showContentView() {
        // The list, error text and empty text are used as three exclusive states, and each setter
        // shows exactly one of them.
        getScrollView().setVisibility(View.VISIBLE);
        eTv.setVisibility(View.INVISIBLE);
        nTv.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示错误页面信息
     */
    @Override
    public void setDataException(String message) {
        getScrollView().setVisibility(View.INVISIBLE);
        eTv.setVisibility(View.VISIBLE);
        nTv.setVisibility(View.INVISIBLE);
        eTv.setText(message);
        // A new listener replaces the old one on every call. Tapping the error text starts
        // toRefreshLoading.
        eTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRefreshLoading();
            }
        });
    }

    /**
     * 显示空数据页面信息
     */
    @Override
    public void setDataNull(String message) {
        // The empty text gets no click listener, so tapping it does not retry.
        getScrollView().setVisibility(View.INVISIBLE);
        eTv.setVisibility(View.INVISIBLE);
        nTv.setVisibility(View.VISIBLE);
        nTv.setText(message);
    }
}
