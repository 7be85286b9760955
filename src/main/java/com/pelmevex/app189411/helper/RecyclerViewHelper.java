/*
 * Connects a RecyclerView to a RecyclerViewAdapter whose items live in a TypeDataApi. It also
 * manages a footer item (BottomBean) at the end of the list and optional inline video playback
 * through ListVideoUtil. The constructor installs the layout manager and adapter at once, and
 * setApi supplies view holders for every view type except the footer. The add and showBottom
 * methods strip a trailing footer, change the data, then notify the adapter. With video enabled, a
 * scroll listener tracks the visible range and either releases a playing item once it leaves the
 * screen or, in suspend mode, shrinks it to a floating window and restores it when it comes back.
 */
package com.pelmevex.app189411.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BottomBean;
import com.pelmevex.app189411.holder.recyclerview.ItemRVH;
import com.pelmevex.app189411.impl.api.adapter.TypeDataApi;
import com.pelmevex.app189411.impl.api.other.ThisApi;
import com.pelmevex.app189411.impl.main.RecyclerViewAdapter;
import com.pelmevex.app189411.impl.main.RecyclerViewHolder;
import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.inter.api.main.IGetViewHolder;
import com.pelmevex.app189411.inter.other.OnCountListener;
import com.pelmevex.app189411.inter.other.SampleListener;
import com.pelmevex.app189411.util.ListVideoUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.List;

/**
 * Setters return getThis() typed as T, so chained calls keep a subclass's type.
 */
public class RecyclerViewHelper<T extends RecyclerViewHelper> extends ThisApi<T> {

    /**
     * Compared with the player's play tag, so the scroll and small-window callbacks act only on
     * playback carrying this tag.
     */
    public static final String TAG = "RecyclerViewHelper";

    @NonNull
    private RecyclerView recyclerView;

    @NonNull
    private RecyclerView.LayoutManager manager;

    private RecyclerViewAdapter adapter;

    private TwinklingRefreshLayout refreshLayout;

    private TextView nullTv;

    private Context context;

    private IGetViewHolder<IGetViewHolder, RecyclerViewHolder> holderApi;

    private TypeDataApi<TypeDataApi, TypeBean> dataApi;

    private OnCountListener listener;

    /**
     * Visible range saved at each scroll-state change when the layout manager is a
     * LinearLayoutManager. Both start at 0 and are never updated for other managers, and
     * onQuitSmallWidget reads them as well.
     */
    private int firstVisibleItem, lastVisibleItem;

    private ListVideoUtil videoUtil;

    /**
     * Set through setSuspend; when true, an off-screen playing item is shrunk to a floating window
     * instead of being released.
     */
    private boolean suspend;

    private FrameLayout videoFullContainer;

    public RecyclerViewHelper(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.LayoutManager manager) {
        this.recyclerView = recyclerView;
        this.manager = manager;
        // The context comes from the view, and init() runs last because it installs the manager
        // and adapter on the stored recycler view.
        this.context = recyclerView.getContext();
        init();
    }

    public T setApi(@NonNull IGetViewHolder<IGetViewHolder, RecyclerViewHolder> api) {
        holderApi = api;
        return getThis();
    }

    public T setOnCountListener(OnCountListener l) {
        listener = l;
        return getThis();
    }

    public void setSuspend(boolean b) {
        suspend = b;
    }

    public ListVideoUtil getVideoUtil() {
        return videoUtil;
    }

    /**
     * The container is stored first because initVideoUtil builds a ListVideoUtil only when it is
     * non-null and the context is an Activity. Once a util exists, enabling again returns at once.
     */
    public T setEnableVideoUtil(boolean b, FrameLayout videoFull) {
        videoFullContainer = videoFull;
        if (b) {
            if (videoUtil != null) {
                return getThis();
            }
            initVideoUtil();
        }
        else {
            // Release has to come before nulling, since releaseVideoPlayer does nothing once
            // videoUtil is null.
            releaseVideoPlayer();
            videoUtil = null;
            adapter.setVideoUtil(videoUtil);
        }
        return getThis();
    }

    private void initVideoUtil() {
        if (getContext() instanceof Activity && videoFullContainer != null) {
            videoUtil = new ListVideoUtil((Activity) getContext());
            videoUtil.setFullViewContainer(videoFullContainer);
            videoUtil.setHideStatusBar(true);
            videoUtil.setNeedLockFull(true);
            videoUtil.setShowFullAnimation(false);

            videoUtil.setVideoAllCallBack(new SampleListener() {
                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    // On leaving fullscreen, calls backToProtVideo on orientationUtils when it
                    // exists.
                    if (videoUtil.orientationUtils != null) {
                        videoUtil.orientationUtils.backToProtVideo();
                    }
                }

                @Override
                public void onQuitSmallWidget(String url, Object... objects) {
                    super.onQuitSmallWidget(url, objects);
                    if (videoUtil != null && videoUtil.getPlayPosition() >= 0) {
                        if (videoUtil.getPlayTAG().equals(TAG)) {
                            int position = videoUtil.getPlayPosition();
                            // Uses the range from the last scroll-state change. For example, with
                            // items 3 to 8 visible, closing the floating window of item 12
                            // releases the player and rebinds the rows.
                            if ((position < firstVisibleItem || (position > lastVisibleItem))) {
                                videoUtil.releaseVideoPlayer();
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
        }
        // Runs even when no util was built, in which case the adapter receives null.
        adapter.setVideoUtil(videoUtil);
        if (getRecyclerView() != null) {
            getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Any other layout manager leaves the visible range unchanged and skips all
                    // the video handling below.
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // the player may be missing or disabled later on
                        if (videoUtil != null && videoUtil.getPlayPosition() >= 0) {
                            if (videoUtil.getPlayTAG().equals(TAG)) {
                                int position = videoUtil.getPlayPosition();
                                if (!suspend) {
                                    // Without suspend: with items 4 to 9 visible, a player at 2 is
                                    // released and a player at 6 is kept.
                                    if (position < firstVisibleItem || (position > lastVisibleItem)) {
                                        releaseVideoPlayer();
                                    }
                                }
                                else {
                                    // In suspend mode, an item back in range leaves its floating
                                    // window; out of range, a player that is neither small nor
                                    // fullscreen becomes a small window.
                                    if ((position >= firstVisibleItem && (position <= lastVisibleItem))) {
                                        if (videoUtil.isSmall()) {
                                            videoUtil.smallVideoToNormal();
                                        }
                                    }
                                    else {
                                        if (!videoUtil.isSmall() && !videoUtil.isFull()) {
                                            // 150 dp converted to pixels, for example 300 px at
                                            // density 2, and used for both sides of a square
                                            // window.
                                            int size = CommonUtil.dip2px(getContext(), 150);
                                            videoUtil.showSmallVideo(new Point(size, size), true, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Releases this util's player, then every GSYVideoPlayer, then notifies so that rows rebind.
     * Does nothing while no util exists.
     */
    public void releaseVideoPlayer() {
        if (videoUtil != null) {
            videoUtil.releaseVideoPlayer();
            GSYVideoPlayer.releaseAllVideos();
            notifyDataSetChanged();
        }
    }

    @NonNull
    public RecyclerView.LayoutManager getManager() {
        return manager;
    }

    public TwinklingRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public T setRefreshLayout(TwinklingRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return getThis();
    }

    public TextView getNullTv() {
        return nullTv;
    }

    public T setNullTv(TextView nullTv) {
        this.nullTv = nullTv;
        return getThis();
    }

    private void init() {
        // Footer rows use the view type R.layout.bottom_list_bottom and get an ItemRVH built here.
        // Every other type is delegated to holderApi and yields null until setApi has been called.
        adapter = new RecyclerViewAdapter(getContext()) {
            @Override
            public RecyclerViewHolder getViewHolder(int viewType) {
                if (viewType == R.layout.bottom_list_bottom) {
                    return new ItemRVH<>(getHolderView(viewType));
                }
                return getHolderApi() == null ? null : getHolderApi().getViewHolder(this, viewType);
            }

            @Override
            public int getItemCount() {
                // The listener receives the count before any footer removal, so a list holding
                // only the footer reports 1.
                int size = super.getItemCount();
                if (listener != null) {
                    listener.onCount(size);
                }
                // If the single item left is the footer, it is removed from the data, and this
                // call reports the new count.
                if (size == 1) {
                    clearBottom();
                    size = super.getItemCount();
                }
                return size;
            }
        };
        // dataApi is the adapter's own data store, so edits made through it change what the
        // adapter shows.
        dataApi = adapter.getApi();
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.openLine(recyclerView);
    }

    public T addItemDecoration(RecyclerView.ItemDecoration decor) {
        getRecyclerView().addItemDecoration(decor);
        return getThis();
    }

    public Context getContext() {
        return context;
    }

    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private IGetViewHolder<IGetViewHolder, RecyclerViewHolder> getHolderApi() {
        return holderApi;
    }

    public TypeDataApi<TypeDataApi, TypeBean> getDataApi() {
        return dataApi;
    }

    /**
     * Notifies the adapter whenever one is attached, whatever the scroll state.
     */
    public final T notifyDataSetChanged() {
        if (getAdapter() != null && getRecyclerView() != null) {
            getAdapter().notifyDataSetChanged();
        }
        return getThis();
    }

    public final T replaceAll(@NonNull List<TypeBean> msg) {
        getDataApi().replaceAll(msg);
        notifyDataSetChanged();
        return getThis();
    }

    public final T add(TypeBean item) {
        // The footer is dropped first, so new items go to the end with no footer after them;
        // showBottom puts one back.
        clearBottom();
        getDataApi().add(item);
        notifyDataSetChanged();
        return getThis();
    }

    public final T addAll(List<TypeBean> item) {
        clearBottom();
        getDataApi().addAll(item);
        notifyDataSetChanged();
        return getThis();
    }

    /**
     * A footer already at the end is replaced, so calling this twice leaves one.
     */
    public void showBottom() {
        clearBottom();
        getDataApi().add(new BottomBean());
        notifyDataSetChanged();
    }

    /**
     * Only the last item is checked, so a BottomBean anywhere else in the list stays in place.
     */
    private void clearBottom() {
        if (getDataApi().getLastItem(0) instanceof BottomBean) {
            getDataApi().removeLast(0);
        }
    }

}
