/*
 * Connects a TwinklingRefreshLayout to pull-to-refresh and load-more handling for an activity.
 * Each gesture reaches onRefresh or onLoadMore, which sets a flag and calls toLoading. A lazily
 * built CoreDispatcher reports the load's start, completion, error and page size back here. Its
 * callbacks close whichever gesture is flagged and decide when the list has reached its bottom.
 * Subclasses supply the head text view, the layout and the scroll view, and may supply their own
 * dispatcher through newCore.
 */
package com.pelmevex.app189411.activity.api;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.api.other.IRefreshApi;
import com.pelmevex.app189411.inter.other.IDataRefreshLoadMore;
import com.pelmevex.app189411.util.NetUtils;
import com.pelmevex.app189411.util.RunUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

@SuppressWarnings({"unchecked", "UnusedReturnValue", "SimplifiableIfStatement"})
public abstract class ARefreshActivityApi<T extends ARefreshActivityApi,
        A extends ApiActivity>
        extends InitActivityApi<T, A>
        implements IRefreshApi<T, TwinklingRefreshLayout, String, String> {

    public ARefreshActivityApi(A activity) {
        super(activity);
    }

    @Override
    abstract public TextView getHeadTextView();

    @Override
    abstract public TwinklingRefreshLayout getRefreshLayout();

    @Override
    abstract public View getScrollView();

    private static final int DELAY = 100;
    private static final int TIME = 500;
    // refresh and loadMore record which gesture is still waiting for data, so finishAll closes
    // only those; bottom records whether the last page came back short.
    private boolean refresh, loadMore, bottom;

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    // Holds this object as the gesture receiver, because inside the anonymous adapter below, a
    // bare onRefresh or onLoadMore call would resolve to the adapter's own method and call itself.
    private IDataRefreshLoadMore<TwinklingRefreshLayout,
            String, String> listen = this;

    @Override
    public void initView() {
        // The parent's view setup runs first, which the abstract getters below may rely on.
        super.initView();
        startNonRefreshLayout(layout -> layout.setAutoLoadMore(true));
        startNonRefreshLayout(layout -> layout.setEnableOverScroll(false));
        startNonRefreshLayout(layout -> {
            View scrollView = getScrollView();
            // The scroll view is handed to the layout as its pull target through
            // RunUtil.executeNon, the same way the layout itself is.
            RunUtil.executeNon(scrollView, view -> layout.setTargetView(view));
        });
        startNonRefreshLayout((TwinklingRefreshLayout obj) ->
                obj.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The adapter's default handling runs before the event is forwarded to this class.
                super.onRefresh(refreshLayout);
                listen.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                listen.onLoadMore(refreshLayout);
            }
        })
        );
    }

    //----------------------------------------------------------------------------------------------
    //   footer
    //----------------------------------------------------------------------------------------------

    @Override
    public T setFooterHeight(float height) {
        return (T) getThis();
    }

    @Override
    public void setTargetView(View targetView1) {
        startNonRefreshLayout(layout -> layout.setTargetView(targetView1));
    }

    @Override
    public void setEnableOverScroll(boolean enableOverScroll) {
        startNonRefreshLayout(layout -> layout.setEnableOverScroll(enableOverScroll));
    }
    //----------------------------------------------------------------------------------------------
    //   footer
    //----------------------------------------------------------------------------------------------


    @Override
    public T setAutoLoadMore(boolean ifAutoLoadMore) {
        startNonRefreshLayout(layout -> layout.setAutoLoadMore(ifAutoLoadMore));
        return (T) getThis();
    }

    //----------------------------------------------------------------------------------------------
    //   header
    //----------------------------------------------------------------------------------------------
    @Override
    public void startRefresh() {
        startNonRefreshLayout(layout -> layout.startRefresh());
    }

    @Override
    public void finishRefresh() {
        startNonRefreshLayout(layout -> layout.finishRefreshing());
        // The flag is cleared after the layout is told to finish, so finishAll will not finish the
        // same refresh twice.
        refresh = false;
    }

    @Override
    public void setEnableRefresh(boolean enableRefresh) {
        startNonRefreshLayout(layout -> layout.setEnableRefresh(enableRefresh));
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        if (!NetUtils.isAvailable()) {
            finishRefresh();
            // Shows the offline text and toast without marking the gesture active again.
            toLoading(true);
            return;
        }
        // A refresh that gets past the network check re-enables load-more, because showBottom may
        // have turned it off when an earlier load reached the last page.
        getCore().setNextRefresh();
        setEnableLoadMore(true);
        refresh = true;
        toLoading(true);
    }

    public T toRefreshLoading() {
        // Starts a refresh from code with the same network check and flag handling as a pull
        // gesture.
        onRefresh(getRefreshLayout());
        return (T) getThis();
    }

    @Override
    public T showHead(String string, int time, int delay) {
        return (T) getThis();
    }

    // Shows the text at once, then hides it after finalTime milliseconds on a Handler tied to the
    // calling thread's looper. Empty text is shown but never hidden by this call.
    static void showHeadText(ARefreshActivityApi api, String string, final int finalTime) {
        RunUtil.executeNon(api.getHeadTextView(), textView -> {
            textView.setVisibility(View.VISIBLE);
            textView.setText(string);
        });
        new Handler().postDelayed(() -> {
            if (!TextUtils.isEmpty(string)) {
                RunUtil.executeNon(api.getHeadTextView(), textView ->
                        textView.setVisibility(View.GONE));
            }
        }, finalTime);
    }


    protected void showHead(String string, int time) {
        // Uses the default 100 ms delay, so showHead("x", 800) becomes showHead("x", 800, 100).
        showHead(string, time, DELAY);
    }

    protected void showHead(String string) {
        // For example, showHead("x") becomes showHead("x", 500, 100).
        showHead(string, TIME, DELAY);
    }

    @SuppressLint("DefaultLocale")
    protected void showHead(int num) {
        // Only positive counts are shown: num = 3 shows the message with 3, while 0 or a negative
        // count shows nothing.
        if (num > 0) {
            showHead(String.format("成功为你添加%d条内容", num));
        }
    }
    //----------------------------------------------------------------------------------------------
    //   header
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    //   load
    //----------------------------------------------------------------------------------------------
    @Override
    public void startLoadMore() {
        startNonRefreshLayout(layout -> layout.startLoadMore());
    }

    @Override
    public void finishLoadMore() {
        startNonRefreshLayout(layout -> layout.finishLoadmore());
        // Like finishRefresh, the flag is cleared once the layout has been told to finish.
        loadMore = false;
    }

    @Override
    public void setEnableLoadMore(boolean enableLoadMore) {
        startNonRefreshLayout(layout -> layout.setEnableLoadmore(enableLoadMore));
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        if (!NetUtils.isAvailable()) {
            finishLoadMore();
            // Shows the offline text and toast without marking the gesture active again.
            toLoading(false);
            return;
        }
        loadMore = true;
        toLoading(false);
    }
    //----------------------------------------------------------------------------------------------
    //   load
    //----------------------------------------------------------------------------------------------


    protected void finishAll() {
        // Each indicator is finished only if its gesture is still flagged, so an idle indicator is
        // left alone.
        if (isRefresh()) {
            finishRefresh();
        }
        if (isLoadMore()) {
            finishLoadMore();
        }
    }


    abstract protected void onRefreshInit(Object data);

    private CoreDispatcher core;

    /**
     * new Core
     *
     * @return Core
     */
    @SuppressWarnings("WeakerAccess")
    protected CoreDispatcher newCore() {
        // Returning null here makes getCore fall back to a plain CoreDispatcher.
        return null;
    }

    @SuppressWarnings("unchecked")
    protected final CoreDispatcher getCore() {
        // The dispatcher is built once, and its callbacks are attached only at that time, so later
        // calls reuse the same wiring.
        if (core == null) {
            core = newCore();
            if (core == null) {
                core = new CoreDispatcher<>();
            }
            core.setStartDispatcher(data -> {
                        if (isRefresh()) {
                            // Start data reaches onRefreshInit only while a refresh is flagged, so
                            // a load-more start does not pass through it.
                            onRefreshInit(data);
                        }
                    }
            )
                    .setCompletedApi(() -> {
                        finishAll();
                        // isEmpty returns true by default, so a subclass must override it before a
                        // short page can lead to showBottom here.
                        if (bottom && !isEmpty()) {
                            showBottom();
                        }
                    })
                    .setErrorApi((e, what, msg) -> {
                        // An error closes the same flagged gestures as a completed load, so the
                        // indicators do not stay open after a failure.
                        finishAll();
                    })
                    .setBottomDataApi(count -> {
                        // A page with fewer items than PAGE_SIZE marks the bottom, and a full page
                        // clears the mark again.
                        bottom = count < CoreDispatcher.PAGE_SIZE;
                    });
        }
        return core;
    }

    @SuppressWarnings("WeakerAccess")
    protected boolean isEmpty() {
        return true;
    }

    protected void showBottom() {
        // Turns off load-more at the last page; onRefresh turns it back on.
        setEnableLoadMore(false);
    }

    private void startNonRefreshLayout(RunApi<TwinklingRefreshLayout> run) {
        // Every layout call in this class goes through this helper, which hands the current layout
        // from getRefreshLayout to RunUtil.executeNon with the action.
        RunUtil.executeNon(getRefreshLayout(), run);
    }
}
