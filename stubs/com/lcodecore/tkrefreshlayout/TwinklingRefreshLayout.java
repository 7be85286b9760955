/* Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (not served by any registry): a FrameLayout around
 * its content. Pulling down when the target view is at its top starts a refresh, pulling up at its bottom (or, with auto
 * load-more, scrolling to its bottom) starts a load-more; startRefresh/startLoadMore do the same from code. Each start
 * tells the RefreshListenerAdapter once and lasts until finishRefreshing/finishLoadmore. */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final float HEAD_HEIGHT_DP = 60;

    private RefreshListenerAdapter refreshListener;
    private View targetView;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean autoLoadMore;
    private float bottomHeight = HEAD_HEIGHT_DP;
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    private float downY;
    private int pullDirection;

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = getTarget();
            if (autoLoadMore && enableLoadmore && !refreshing && !loadingMore && target != null && target.isShown()
                    && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** The view whose scroll position decides when a pull may start; the first child unless set. */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Kept for the callers; this layout draws no over-scroll bounce. */
    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** How far (dp) the content must be pulled up to start a load-more. */
    public void setBottomHeight(float bottomHeight) {
        this.bottomHeight = bottomHeight;
    }

    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        resetContent();
    }

    public void startLoadMore() {
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        resetContent();
    }

    private View getTarget() {
        return targetView != null ? targetView : getChildAt(0);
    }

    private void resetContent() {
        View content = getChildAt(0);
        if (content != null && content.getTranslationY() != 0) {
            content.animate().translationY(0).start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getTarget();
        if (target == null || refreshing || loadingMore) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !target.canScrollVertically(-1)) {
                    pullDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && enableLoadmore && !target.canScrollVertically(1)) {
                    pullDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (pullDirection == 0 || content == null) {
            return super.onTouchEvent(ev);
        }
        float offset = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pullDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = Math.abs(content.getTranslationY());
                float density = getResources().getDisplayMetrics().density;
                int direction = pullDirection;
                pullDirection = 0;
                content.animate().translationY(0).start();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0 && pulled >= HEAD_HEIGHT_DP * density) {
                        startRefresh();
                    } else if (direction < 0 && pulled >= bottomHeight * density) {
                        startLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
