/*
 * Fragment base that wraps a TwinklingRefreshLayout: it forwards pull-to-refresh and load-more
 * gestures to the IDataRefreshLoadMore callbacks and exposes control methods for the layout. Every
 * call on the layout goes through startNonRefreshLayout, which passes getRefreshLayout() and the
 * action to RunUtil.executeNon. initView sets the footer height, the scroll target and the gesture
 * listener. showHead briefly displays a text in the head view.
 */
package com.pelmevex.app189411.base;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.other.IDataRefreshLoadMore;
import com.pelmevex.app189411.util.RunUtil;
import com.pelmevex.app189411.view.LoadingFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class BaseRefreshFragment extends BaseVisibleFragment implements
        IDataRefreshLoadMore<TwinklingRefreshLayout, String, String> {
    /**
     * Minimum footer height; setFooterHeight raises any smaller value to this.
     */
    public static final int HEIGHT_FOOTER = 80;
    public static final int DELAYED = 500;

    /**
     * Holds this fragment as the gesture callback, so the listener reaches the subclass overrides
     * of onRefresh and onLoadMore.
     */
    private IDataRefreshLoadMore<TwinklingRefreshLayout, String, String> listen;

    public BaseRefreshFragment() {
        listen = this;
    }

    @Override
    public void initView() {
        super.initView();
        setFooterHeight(LoadingFooterView.HEIGHT);

        startNonRefreshLayout(res -> RunUtil.executeNon(getScrollView(), res::setTargetView));
        // Both gestures are delegated to listen after the adapter's own handling.
        startNonRefreshLayout(res -> res.setOnRefreshListener(new RefreshListenerAdapter() {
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
        }));
    }

    protected void setFooterHeight(float height) {
        // Example: 50 becomes 80, while 120 is kept unchanged.
        if(height < HEIGHT_FOOTER)
            height = HEIGHT_FOOTER;
        // Copied into a final local because the lambda cannot capture the reassigned parameter.
        float finalHeight = height;
        startNonRefreshLayout(res -> res.setBottomHeight(finalHeight));
    }

    @Override
    public void setTargetView(View view) {
        startNonRefreshLayout(res -> res.setTargetView(view));
    }

    @Override
    public void setEnableOverScroll(boolean enable) {
        startNonRefreshLayout(res -> res.setEnableOverScroll(enable));
    }

    @Override
    public void startRefresh() {
        startNonRefreshLayout(TwinklingRefreshLayout::startRefresh);
    }

    @Override
    public void finishRefresh() {
        startNonRefreshLayout(TwinklingRefreshLayout::finishRefreshing);
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        startNonRefreshLayout(res -> res.setEnableRefresh(enable));
    }

    /**
     * Empty by default; subclasses override it to react to a pull-to-refresh gesture.
     */
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    protected abstract TextView getHeadTextView();

    /**
     * After 100 ms, shows text in the head view, then hides it stay ms later, with stay at least
     * DELAYED. An empty text is shown but never hidden. Example: stay 200 is raised to 500, so the
     * view hides about 600 ms after the call.
     */
    protected void showHead(String text, int stay) {
        if(stay < DELAYED)
            stay = DELAYED;
        int finalStay = stay;
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            RunUtil.executeNon(getHeadTextView(), view -> {
                view.setVisibility(View.VISIBLE);
                view.setText(text);
            });
            new Handler().postDelayed(() -> {
                if(!TextUtils.isEmpty(text)) {
                    RunUtil.executeNon(getHeadTextView(), view -> view.setVisibility(View.GONE));
                }
            }, finalStay);
        }, 100);
    }

    protected void showHead(String text) {
        showHead(text, DELAYED);
    }

    @Override
    public void startLoadMore() {
        startNonRefreshLayout(TwinklingRefreshLayout::startLoadMore);
    }

    @Override
    public void finishLoadMore() {
        startNonRefreshLayout(TwinklingRefreshLayout::finishLoadmore);
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        startNonRefreshLayout(res -> res.setEnableLoadmore(enable));
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    /**
     * Single path for every layout call: run receives the layout returned by getRefreshLayout().
     */
    protected void startNonRefreshLayout(RunApi<TwinklingRefreshLayout> run) {
        RunUtil.executeNon(getRefreshLayout(), run);
    }

    protected abstract TwinklingRefreshLayout getRefreshLayout();

    protected abstract View getScrollView();
}
