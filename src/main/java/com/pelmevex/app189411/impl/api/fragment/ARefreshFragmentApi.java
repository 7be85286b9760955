/*
 * Drives a TwinklingRefreshLayout for a fragment: initView turns on auto load-more, sets the
 * scroll view as the layout's target, and routes pull-to-refresh and load-more gestures to this
 * object's onRefresh and onLoadMore. Those check the network, set the refresh or loadMore flag
 * only when online, and call toLoading with true for a refresh and false for load more.
 * finishRefresh and finishLoadMore stop the layout's animation and clear the matching flag, so a
 * subclass should call them once its load ends. Every layout call goes through
 * startNonRefreshLayout with the current getRefreshLayout() result.
 */
package com.pelmevex.app189411.impl.api.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.api.other.IRefreshApi;
import com.pelmevex.app189411.inter.other.IDataRefreshLoadMore;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.RunUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ARefreshFragmentApi<T extends ARefreshFragmentApi, F extends ApiFragment> extends InitFragmentApi<T, F>
        implements IRefreshApi<T, TwinklingRefreshLayout, String, String> {
    /**
     * Default waitForSwipeHeader in milliseconds, and TIME below is the default loadSuccessTime,
     * both used by the short showHead overloads.
     */
    private static final int DELAY = 100;
    private static final int TIME = 2000;
    /**
     * Set to this in the constructor, so the gesture listener calls go through whatever onRefresh
     * and onLoadMore a subclass overrides.
     */
    private IDataRefreshLoadMore<TwinklingRefreshLayout, String, String> listen;
    /**
     * True only from an online onRefresh until finishRefresh; loadMore follows the same rule for
     * onLoadMore and finishLoadMore.
     */
    private boolean refresh;
    private boolean loadMore;

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isLoadMore() {
        return loadMore;
    }


    public ARefreshFragmentApi(F fragment) {
        super(fragment);
        listen = this;
    }

    @Override
    public void initView() {
        super.initView();
        startNonRefreshLayout(refreshLayout -> refreshLayout.setAutoLoadMore(true));
        // The scroll view is handed to setTargetView only when one is returned.
        startNonRefreshLayout(refreshLayout -> RunUtil.executeNon(getScrollView(), refreshLayout::setTargetView));
        startNonRefreshLayout(new RunApi<TwinklingRefreshLayout>() {
            @Override
            public void execute(TwinklingRefreshLayout refreshLayout) {
                // RefreshListenerAdapter's own handlers run first, then the call is forwarded to
                // listen.
                refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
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
    public T setFooterHeight(float px) {
        return getThis();
    }

    @Override
    public void setTargetView(View targetView) {
        startNonRefreshLayout(refreshLayout -> refreshLayout.setTargetView(targetView));
    }

    @Override
    public void setEnableOverScroll(boolean enable) {
        startNonRefreshLayout(refreshLayout -> refreshLayout.setEnableOverScroll(enable));
    }

    @Override
    public T setAutoLoadMore(boolean autoLoadmore) {
        startNonRefreshLayout(refreshLayout -> refreshLayout.setAutoLoadMore(autoLoadmore));
        return getThis();
    }

    @Override
    public void startRefresh() {
        startNonRefreshLayout(TwinklingRefreshLayout::startRefresh);
    }

    @Override
    public void finishRefresh() {
        startNonRefreshLayout(TwinklingRefreshLayout::finishRefreshing);
        // Cleared after the animation is told to stop, so isRefresh reads false as soon as this
        // returns.
        refresh = false;
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        startNonRefreshLayout(twinklingRefreshLayout -> twinklingRefreshLayout.setEnableRefresh(enable));
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Offline the refresh is finished and not marked, but toLoading still runs so the page
        // shows its offline state.
        if (!NetUtils.isAvailable()) {
            finishRefresh();
        } else {
            refresh = true;
        }
        toLoading(true);
    }

    @Override
    public T showHead(String txt, int loadSuccessTime, int waitForSwipeHeader) {
        return getThis();
    }

    /**
     * Shows the text at once, then after delay milliseconds hides the view, but only for non-empty
     * text; with delay 100 it disappears 100 ms later. new Handler() binds to the calling thread's
     * Looper, so this must be called on a thread that has one, such as the main thread.
     */
    static void showText(ARefreshFragmentApi self, String text, int delay) {
        RunUtil.executeNon(self.getHeadTextView(), textView -> {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        });
        new Handler().postDelayed(() -> {
            if (!TextUtils.isEmpty(text)) {
                RunUtil.executeNon(self.getHeadTextView(), textView -> textView.setVisibility(View.GONE));
            }
        }, delay);
    }

    /**
     * Uses DELAY as the swipe-header wait; the one-argument form also uses TIME as the success
     * time.
     */
    protected void showHead(String txt, int loadSuccessTime) {
        showHead(txt, loadSuccessTime, DELAY);
    }

    protected void showHead(String txt) {
        showHead(txt, TIME, DELAY);
    }

    @SuppressLint("DefaultLocale")
    protected void showHead(int num) {
        // Only a positive count shows a message, for example 3 is formatted into the added-items
        // text, while zero or a negative count shows nothing.
        if (num > 0) {
            showHead(String.format("成功为你添加%d条内容", num));
        }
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
    public void setEnableLoadMore(boolean enable) {
        startNonRefreshLayout(refreshLayout -> refreshLayout.setEnableLoadmore(enable));
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // Offline handling matches onRefresh: the load-more animation is stopped and loadMore
        // stays false, but toLoading(false) still runs.
        if (!NetUtils.isAvailable()) {
            finishLoadMore();
        } else {
            loadMore = true;
        }
        toLoading(false);
    }

    /**
     * Single path for all layout access, so each operation reads getRefreshLayout() afresh when it
     * runs.
     */
    private void startNonRefreshLayout(RunApi<TwinklingRefreshLayout> run) {
        RunUtil.executeNon(getRefreshLayout(), run);
    }


    @Override
    public abstract TwinklingRefreshLayout getRefreshLayout();

    @Override
    public abstract View getScrollView();

    @Override
    public abstract TextView getHeadTextView();
}
