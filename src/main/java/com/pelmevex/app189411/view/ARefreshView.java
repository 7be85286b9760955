/*
 * Base view that wires a subclass-supplied TwinklingRefreshLayout's pull-to-refresh and load-more
 * gestures back into this view, and tracks whether a refresh or load-more is in progress. initView
 * configures the layout and installs a listener that forwards both gestures through the listen
 * field, so init must run before any gesture fires. onRefresh and onLoadMore set the flags and
 * call toLoading; finishRefresh and finishLoadMore end the layout state and clear them. Every
 * layout call goes through startNonRefreshLayout, which fetches the layout from getRefreshLayout
 * each time.
 */
package com.pelmevex.app189411.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.api.other.IRefreshApi;
import com.pelmevex.app189411.inter.other.IDataRefreshLoadMore;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.RunUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ARefreshView<T extends ARefreshView> extends CustomView<T> implements IRefreshApi<T,
        TwinklingRefreshLayout, String, String> {
    /**
     * Set to this in init, so layout callbacks reach this instance's own onRefresh and onLoadMore,
     * including subclass overrides.
     */
    private IDataRefreshLoadMore<TwinklingRefreshLayout, String, String> listen;
    /**
     * True from onRefresh until finishRefresh; finishAll reads it to decide whether the refresh
     * needs ending.
     */
    private boolean refresh;
    /**
     * Same lifecycle as refresh, but set by onLoadMore and cleared by finishLoadMore.
     */
    private boolean loadMore;

    public ARefreshView(Context context) {
        super(context);
    }

    public ARefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        listen = this;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    @Override
    public void initView() {
        super.initView();
        // Turns auto load-more on and overscroll off, and makes the subclass's scroll view the
        // layout's target.
        startNonRefreshLayout(obj -> obj.setAutoLoadMore(true));
        startNonRefreshLayout(obj -> obj.setEnableOverScroll(false));
        startNonRefreshLayout(obj -> RunUtil.executeNon(getScrollView(), obj::setTargetView));
        // The adapter calls its own super method first, then forwards to listen, which points back
        // at this view.
        startNonRefreshLayout(new RunApi<TwinklingRefreshLayout>() {
            @Override
            public void execute(TwinklingRefreshLayout obj) {
                obj.setOnRefreshListener(new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        super.onRefresh(refreshLayout);
                        listen.onRefresh(refreshLayout);
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        super.onLoadMore(refreshLayout);
                        listen.onLoadMore(refreshLayout);
                    }
                });
            }
        });
    }

    @Override
    public T setFooterHeight(float height) {
        return getThis();
    }

    @Override
    public abstract TextView getHeadTextView();

    @Override
    public void setTargetView(View targetView) {
        startNonRefreshLayout(obj -> obj.setTargetView(targetView));
    }

    @Override
    public abstract View getScrollView();

    @Override
    public abstract TwinklingRefreshLayout getRefreshLayout();

    @Override
    public void setEnableOverScroll(boolean enableOverScroll) {
        startNonRefreshLayout(obj -> obj.setEnableOverScroll(enableOverScroll));
    }

    @Override
    public void showContentView() {

    }

    @Override
    public void setDataException(String s) {

    }

    @Override
    public void setDataNull(String s) {

    }

    @Override
    public T setAutoLoadMore(boolean ifAutoLoadMore) {
        startNonRefreshLayout(obj -> obj.setAutoLoadMore(ifAutoLoadMore));
        return getThis();
    }

    @Override
    public void toLoading(boolean refresh) {

    }

    @Override
    public void startRefresh() {
        startNonRefreshLayout(TwinklingRefreshLayout::startRefresh);
    }

    @Override
    public void finishRefresh() {
        startNonRefreshLayout(TwinklingRefreshLayout::finishRefreshing);
        refresh = false;
    }

    @Override
    public void setEnableRefresh(boolean enableRefresh) {
        startNonRefreshLayout(obj -> obj.setEnableRefresh(enableRefresh));
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout layout) {
        // Without a network the layout's refresh animation is ended first, but the flag and
        // toLoading(true) below still run.
        if (!NetUtils.isAvailable()) finishRefresh();
        // A new refresh turns load-more back on so paging can resume from the reloaded data.
        setEnableLoadMore(true);
        refresh = true;
        toLoading(true);
    }

    /**
     * Ends only the operations whose flags are set, so calling it with nothing active does
     * nothing.
     */
    protected void finishAll() {
        if (isRefresh()) finishRefresh();
        if (isLoadMore()) finishLoadMore();
    }

    /**
     * Runs the refresh logic directly, without the pull animation that startRefresh would show.
     */
    public T toRefreshLoading() {
        onRefresh(getRefreshLayout());
        return getThis();
    }

    @Override
    public T showHead(String str, int time, int delay) {
        return getThis();
    }

    // Shows the text in the head view and hides it again after the given time
    static void showHeadDelayed(ARefreshView view, String str, int finalTime) {
        RunUtil.executeNon(view.getHeadTextView(), textView -> {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
        });
        // The no-argument Handler posts to the calling thread's Looper, so this must be called on
        // a thread that has one. After finalTime ms the head view is hidden, but only if str is
        // non-empty.
        new Handler().postDelayed(() -> {
            if (!TextUtils.isEmpty(str))
                RunUtil.executeNon(view.getHeadTextView(), textView -> textView.setVisibility(View.GONE));
        }, finalTime);
    }

    /**
     * Default display time and delay used by the shorter showHead overloads, e.g. showHead(str)
     * becomes showHead(str, 500, 100).
     */
    private static final int TIME = 500;
    private static final int DELAY = 100;

    protected void showHead(String str, int time) {
        showHead(str, time, DELAY);
    }

    protected void showHead(String str) {
        showHead(str, TIME, DELAY);
    }

    @SuppressLint("DefaultLocale")
    protected void showHead(int num) {
        // Zero or negative counts show nothing; a count of 3 shows a message containing 3.
        if (num > 0) showHead(String.format("成功为你添加%d条内容", num));
    }

    @Override
    public void startLoadMore() {
        startNonRefreshLayout(TwinklingRefreshLayout::startLoadMore);
    }

    @Override
    public void finishLoadMore() {
        startNonRefreshLayout(TwinklingRefreshLayout::finishLoadmore);
        loadMore = false;
    }

    @Override
    public void setEnableLoadMore(boolean enableLoadMore) {
        startNonRefreshLayout(obj -> obj.setEnableLoadmore(enableLoadMore));
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout layout) {
        // Offline, the layout's load-more is ended at once, yet the flag and toLoading(false)
        // still follow; unlike onRefresh, load-more enablement is left unchanged.
        if (!NetUtils.isAvailable()) {
            finishLoadMore();
        }
        loadMore = true;
        toLoading(false);
    }

    /**
     * Routes every layout operation through RunUtil.executeNon with the layout from
     * getRefreshLayout.
     */
    private void startNonRefreshLayout(RunApi<TwinklingRefreshLayout> run) {
        RunUtil.executeNon(getRefreshLayout(), run);
    }
}
