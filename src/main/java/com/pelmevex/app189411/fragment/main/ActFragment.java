/*
 * Shows one scrolling list of news-style items inside a swipe-to-refresh layout, with the
 * endpoint, query parameters and header view chosen by the "type" argument, and plays video inline
 * by moving a single shared VideoView into whichever row container asks for it. doRequest wires
 * everything in a fixed order: it registers for EventBus, builds the player, reads the arguments
 * and only then issues the first request. The presenter later calls back into getDatas and the
 * header setters (banner, sticky titles, food, TV, weather, disclosure), and each of those
 * replaces the list's headers. Playback state is shared through mCurPos, currId, isSeek and
 * videoPositionMap, which startPlay, the player's state listener and the seek listener all read
 * and write. Taps on rows and on their child views are routed by content type to ARouterUtils or
 * to activities, and EventBus events stop playback, switch TV stations, rerun searches or trigger
 * a refresh.
 */
package com.pelmevex.app189411.fragment.main;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.BaseNewsAdapter;
import com.pelmevex.app189411.adapter.CommonAdapter;
import com.pelmevex.app189411.adapter.ViewHolder;
import com.pelmevex.app189411.beans.AliJsonData;
import com.pelmevex.app189411.beans.DeleteBean;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.databinding.JViewSxTopBinding;
import com.pelmevex.app189411.databinding.ViewFoodTopBinding;
import com.pelmevex.app189411.databinding.ViewTvTopBinding;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.datas.BaseNewsData;
import com.pelmevex.app189411.datas.CitiesData;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.datas.RefreshListData;
import com.pelmevex.app189411.datas.VideoBean;
import com.pelmevex.app189411.event.ExpandedEvent;
import com.pelmevex.app189411.event.ListRefreshEvent;
import com.pelmevex.app189411.event.LoginEvent;
import com.pelmevex.app189411.event.ReplaceEvent;
import com.pelmevex.app189411.event.SearchsEvent;
import com.pelmevex.app189411.event.StartVideoEvent;
import com.pelmevex.app189411.event.TvTopEvent;
import com.pelmevex.app189411.event.VideoPlaybackEvent;
import com.pelmevex.app189411.event.VideoStopEvent;
import com.pelmevex.app189411.mvp.presenter.RtPresenter;
import com.pelmevex.app189411.mvp.view.IRtV;
import com.pelmevex.app189411.ui.disclosure.MyDisclosureActivity;
import com.pelmevex.app189411.ui.fm.AudioListActivity;
import com.pelmevex.app189411.ui.home.ChannelListActivity;
import com.pelmevex.app189411.ui.home.News24Activity;
import com.pelmevex.app189411.ui.life_service.LifeServiceActivity;
import com.pelmevex.app189411.ui.life_service.LifeServiceReleaseActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.main.HomeActivity;
import com.pelmevex.app189411.ui.main.SubjectListActivity;
import com.pelmevex.app189411.ui.tv.TvActivity;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.ApiConfig;
import com.pelmevex.app189411.utils.DisplayUtil;
import com.pelmevex.app189411.utils.FmUtils;
import com.pelmevex.app189411.utils.GlideRoundTransform;
import com.pelmevex.app189411.utils.GsonUtil;
import com.pelmevex.app189411.utils.HttpBase;
import com.pelmevex.app189411.utils.ItemDecorationUtil;
import com.pelmevex.app189411.utils.MyDialogTool;
import com.pelmevex.app189411.utils.ParameterPackUtil;
import com.pelmevex.app189411.utils.PicassoImageLoaderApi2;
import com.pelmevex.app189411.utils.PicassoImageLoaderApi3;
import com.pelmevex.app189411.utils.PrefUtils;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.utils.StringsUtlis;
import com.pelmevex.app189411.view.MarqueeView;
import com.pelmevex.app189411.view.dialog.AreaDialgo;
import com.pelmevex.app189411.view.dialog.AssistDialgo;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.video.PrepareView;
import com.pelmevex.app189411.view.video.Utils;
import com.pelmevex.app189411.view.video.VodControlView;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videoplayer.player.VideoView;
import com.geya.jbase.basefragment.BaseRecycleViewFragment;
import com.geya.jbase.constant.BaseData;
import com.geya.jbase.mvp.view.IokgoCallback;
import com.geya.jbase.uiview.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页内容页面
 */
public class ActFragment extends BaseRecycleViewFragment<NewsListBean.DataBean.ListBean, RtPresenter>
        implements IRtV, OnRefreshListener {
    public static final String TAG = "RecyclerViews";
    protected List<VideoBean> mVideos = new ArrayList<>();
    protected CompleteView mCompleteView;
    protected ErrorView mErrorView;
    protected TitleView mTitleView;
    protected StandardVideoController mController;
    protected VideoView mVideoView;
    /**
     * Adapter position of the row that currently hosts the player, or -1 when none does. startPlay
     * returns early when asked to play the row already at this position, and both the idle-state
     * listener and releaseVideoView set it back to -1.
     */
    protected int mCurPos = -1;
    /**
     * Starts at -1 because it copies mCurPos when the object is built. After that it changes only
     * when the player reaches the idle state, where it keeps the position that was playing just
     * before mCurPos is cleared.
     */
    protected int mLastPos = mCurPos;

    /**
     * The same BaseNewsAdapter object that initAdapter hands to the base class, kept with its own
     * type so the video-start callback, play-news flag and edit mode can be set on it.
     */
    private BaseNewsAdapter mAdapter;
    /**
     * Set from the "type" argument in initAutomation. initDatas switches on it to pick the
     * endpoint, eventSearch uses it to pick the search kind, and the error handlers treat "1"
     * specially. A switch on a null String throws NullPointerException, so the argument is
     * required.
     */
    private String type;
    private ViewFoodTopBinding mBinding;
    private ViewTvTopBinding mTvTopBinding;
    private CommonAdapter<BaseNewsData.StationBean.ColumnsBean> mBeanCommonAdapter;
    /**
     * Stations given to setTvTop, kept so a later TvTopEvent can swap the grid to another
     * station's columns by index.
     */
    private List<BaseNewsData.StationBean> mStationBeans;
    /**
     * Columns of the selected station. setTvTop starts it as a copy of the first station's
     * columns, and the grid click handler reads it to find the program id of the tapped cell.
     */
    private List<BaseNewsData.StationBean.ColumnsBean> mColumnsBeans;
    private JViewSxTopBinding mSxTopBinding;
    /**
     * Id of the station whose columns are shown, as a string. setTvTop sets it to the first
     * station and each TvTopEvent updates it.
     */
    private String tvId;
    /**
     * The "categoryID" argument, 0 when absent. In the "disclosure" case a non-zero value is sent
     * as the cid parameter.
     */
    private int categoryID;
    /**
     * Search keyword from the "key" argument. The search cases also copy it to
     * BaseNewsAdapter.mSearchKey.
     */
    private String key;
    /**
     * Header view shared by setStickyList and initBanner: whichever runs first inflates it and the
     * other reuses it. onRefresh sets it to null so the next load builds a fresh header.
     */
    private View view;
    private String cid;
    private String id;
    /**
     * Item remembered by the share button only when its type is 3. For other types it is reset to
     * null along with isVideo.
     */
    private NewsListBean.DataBean.ListBean mBean;
    private boolean isVideo;
    private VodControlView mVodControlView;
    /**
     * Saved progress per content id. The seek listener writes it once isSeek is true, and it is
     * read once when a clip with that id reaches play state 3. onRefresh empties it.
     */
    private HashMap<String, Integer> videoPositionMap = new HashMap<>();
    /**
     * False from the moment startPlay accepts a new clip until that clip reaches play state 3.
     * While it is false, progress is not recorded and the restore step is still pending.
     */
    private boolean isSeek = false;
    /**
     * Mirrors the value passed to setUserVisibleHint. The playback and list-refresh event handlers
     * check it before acting.
     */
    private boolean isVisible;
    /**
     * Content id of the clip handed to startPlay, and the key under which videoPositionMap stores
     * and looks up progress.
     */
    private String currId;
    /**
     * 视频播放
     */
    RecyclerView.OnScrollListener videoScrollListener = new RecyclerView.OnScrollListener() {
        // Position seen at the previous scroll stop. When the list comes to rest with the same
        // last row, the handler returns, so that clip is not restarted and the extra request is
        // not repeated.
        private int lastIdlePosition = -1;
        // The data index of the row handled on the last idle event.
        private int thisPosition = -1;

        // On each scroll stop, finds the last completely visible row. If the row has both a
        // prepare view and a player container and its item has media, the media starts playing
        // there and a contentExtraInfo request is sent with the item's content id and type.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mLayoutManager != null) {
                    // LayoutManager child indices count from the first visible row, so the row at
                    // adapter position lastPosition is child lastPosition - firstPosition. With
                    // first 3 and last 5, the row is child 2.
                    int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
                    int lastPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastPosition == lastIdlePosition) {
                        return;
                    }
                    lastIdlePosition = lastPosition;
                    thisPosition = lastPosition;
                    // Only type "1" subtracts the header count, turning an adapter position into a
                    // data index: with one header, adapter position 4 becomes item 3. Other types
                    // use the adapter position unchanged.
                    if ("1".equals(type)) {
                        if (mQuickAdapter != null) {
                            thisPosition = thisPosition - mQuickAdapter.getHeaderLayoutCount();
                        }
                    }

                    // With no attached child at that index there is no row view to host the
                    // player, so nothing is started.
                    if (mLayoutManager.getChildAt(lastPosition - firstPosition) == null) {
                        return;
                    }

                    PrepareView prepareView = mLayoutManager.getChildAt(lastPosition - firstPosition)
                            .findViewById(R.id.prepare_view);

                    FrameLayout frameLayout =
                            mLayoutManager.getChildAt(lastPosition - firstPosition).findViewById(R.id.player_container);
                    if (prepareView != null && frameLayout != null) {

                        NewsListBean.DataBean.ListBean item = null;
                        // Any exception from getItem, for example an index that no longer fits the
                        // data after the header shift, leaves item null and skips playback.
                        try {
                            item = mAdapter.getItem(thisPosition);
                        } catch (Exception e) {
                        }

                        if (item != null) {
                            // Rows without a media address are left alone.
                            if (!TextUtils.isEmpty(item.getMedia())) {
                                try {
                                    startPlay(frameLayout, prepareView, item.getMedia(), item.getTitle(),
                                            thisPosition
                                            , item.getContentID() + "");

                                    // The request is sent only after startPlay has returned
                                    // normally. An exception from either step lands in the catch
                                    // below and is logged.
                                    GetRequest getRequest2 = (GetRequest)
                                            OkGo.get("https://app.tv-news.example/v1/" + "contentExtraInfo" + "/get")
                                                    .params("contentID", item.getContentID())
                                                    .params("type", item.getType());
                                    getRequest2.execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {

                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("NewsRtFragment", "startPlay Exception:" + e.getLocalizedMessage());
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    };

    /**
     * Creates the LinearLayoutManager stored in the base class's mLayoutManager. The scroll
     * listener and startPlay use it to find row views by position. Any exception while creating it
     * is swallowed.
     */
    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_view_list_act);
        try {
            mLayoutManager = new LinearLayoutManager(mContext);
        } catch (Exception e) {
        }
    }

    /**
     * Runs setup in an order the later steps rely on. The player is built before the adapter
     * callback that calls startPlay, and initAutomation runs before initDatas because it fills
     * type, cid and id from the arguments. initDatas runs before the "xs" check and the background
     * code, which read type. mQuickAdapter, mListView and mAdapter are used here without null
     * checks, so they must already exist when this runs.
     */
    @Override
    public void doRequest() {
        categoryID = getArguments().getInt("categoryID", 0);
        // Only cid "113" takes the initRV(2, 0) call here, and further down it is the only cid
        // that gets no 8dp divider. An absent or empty cid gets the divider like any other value.
        if (!TextUtils.isEmpty(getArguments().getString("cid"))) {
            if (getArguments().getString("cid").equals("113")) {
                initRV(2, 0);
            }
        }
        // Registration happens once here and is undone in onDestroyViewLazy, where the
        // isRegistered check keeps unregister from running for a fragment that never registered.
        EventBus.getDefault().register(this);
        // startPlay and the detach listener both use mVideoView and the controller parts, so the
        // player is built before the list is wired to them.
        initVideoView();
        initRecyclerView();
        if (!TextUtils.isEmpty(getArguments().getString("cid"))) {
            if (!getArguments().getString("cid").equals("113")) {
                mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(getActivity(),
                        R.drawable.item_decoration_8dp));
            }
        } else {
            mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(getActivity(),
                    R.drawable.item_decoration_8dp));
        }

        setNewsSwitch(true);
        initAutomation();
        initDatas();

        // The area dialog opens on its own only for type "xs", while the "xs" preference is still
        // true (its default) and the stored location lacks that place name. A successful pick in
        // the dialog stores false, so after one successful choice it no longer opens
        // automatically.
        if ("xs".equals(type) && PrefUtils.getBoolean(mContext, "xs", true)) {
            String location = PrefUtils.getLOCATION(mContext);
            if (PrefUtils.getLOCATION(mContext).indexOf("张湾") == -1) {
                showAreaDialgo();
            }
        }

        // Rows that start video themselves go through the same startPlay as scroll-triggered
        // playback, so all of them share the one VideoView built in initVideoView.
        mAdapter.setOnVideoStart((frameLayout, prepareView, url, title, position, id) -> {
            startPlay(frameLayout, prepareView, url, title, position, id);
        });
        // initAutomation turns nested scrolling off for every type except "lljl". This call runs
        // afterwards and turns it back on, so after setup it is enabled for all types.
        isSlide(true);

        // For type "1" the swipe layout gets a background color. Any exception, such as a missing
        // swipeToLoadLayout view, is swallowed.
        if ("1".equals(type)) {
            try {
                View viewById = findViewById(R.id.swipeToLoadLayout);
                if (APP.getIsBlack()) {
                    viewById.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    viewById.setBackgroundColor(getResources().getColor(R.color.white));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Whether the list is in delete mode. Only setDelete sets it, and inintDelete reapplies it to
     * freshly loaded items.
     */
    private boolean isDelete;

    /**
     * Called after each load in getDatas so new items show the delete state too. When delete mode
     * is off it changes nothing, and each item keeps whatever flag it already has.
     */
    private void inintDelete() {
        if (isDelete) {
            for (NewsListBean.DataBean.ListBean bean : mList) {
                bean.setDelete(isDelete);
            }
        }
    }

    /**
     * 删除状态
     *
     * @param delete
     */
    public void setDelete(boolean delete) {
        // With an empty list the call does nothing at all, not even storing the mode, so asking
        // for delete mode before any items load has no lasting effect. Otherwise every item is
        // flagged and the whole list is redrawn.
        if (mList.size() > 0) {
            isDelete = delete;
            for (NewsListBean.DataBean.ListBean bean : mList) {
                bean.setDelete(delete);
            }
            mQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles nested scrolling of the list. The call is ignored if the list view does not exist
     * yet.
     */
    public void isSlide(boolean Enabled) {
        if (mListView != null) {
            //允许滚动
            mListView.setNestedScrollingEnabled(Enabled);
        }
    }

    /**
     * Builds the one VideoView and controller that every row shares. The state listener resets the
     * row bookkeeping when playback goes idle and applies saved progress the first time a new clip
     * reaches play state 3.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // In the idle state the player is detached from its row container, mLastPos takes
                // the old row and mCurPos becomes -1, so a later startPlay for that same row is
                // not ignored.
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
                // The restore runs only while isSeek is false and currId is non-empty. Every path,
                // including the catch, then sets isSeek to true, so the seek listener starts
                // saving progress for this clip.
                if (playState == 3) {
                    try {
                        if (!isSeek && !TextUtils.isEmpty(currId)) {
                            //第一次播放
                            Integer position = videoPositionMap.get(currId);
                            long duration = mVodControlView.getDuration();
                            if (position != null && duration > 0) {
                                // The saved value is scaled against 1000: for a duration of 120000
                                // and a saved value of 250, seekTo receives 120000 * 250 / 1000 =
                                // 30000. Nothing is sought when no value was saved or when the
                                // duration is not yet positive.
                                mVideoView.seekTo(duration * position / 1000);
                            }
                            isSeek = true;
                        } else {
                            isSeek = true;
                        }
                    } catch (Exception e) {
                        isSeek = true;
                    }
                }
            }
        });

        mVideoView.setFocusableInTouchMode(true);


        //创建StandardVideoController,具体可以参考StandardVideoController的源码
        mController = new StandardVideoController(getActivity());
        // Each component is attached once to the single controller. mVodControlView is kept in a
        // field because startPlay sets its titles and speed control, and the state listener reads
        // its duration.
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        //自定义的播放控制器
        mVodControlView = new VodControlView(getActivity());
        mController.addControlComponent(mVodControlView);
        GestureView gestureView = new GestureView(getActivity());
        mController.addControlComponent(gestureView);
        mController.setEnableOrientation(true);
        mController.setFocusableInTouchMode(true);
        /**
         * 如果不使用默认的StandardVideoController，也可以自定义控制器，实现IControlComponent
         * 接口即可，可以参考StandardVideoContoller源码或者查看自定义控制器说明文档。
         */
        mVideoView.setVideoController(mController);

        //自定义的播放控制器，实现进度改变回调
        mVodControlView.addOnSeekChangeListener(new VodControlView.OnSeekChangeListener() {
            @Override
            public void onSeekChange(int seek) {
                // Each report overwrites the previous value for currId, so the map holds the most
                // recent progress per clip.
                if (isSeek) {
                    videoPositionMap.put(currId, seek);
                }
            }
        });
    }

    /**
     * Releases the player when the row holding it scrolls out of the window, unless playback is in
     * full screen.
     */
    private void initRecyclerView() {
        mListView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout == null) {
                    return;
                }
                // startPlay always inserts the player at index 0 of the container, so only that
                // child needs checking.
                View v = frameLayout.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
    }

    /**
     * Moves the shared player into frameLayout and starts url there, recording the row in mCurPos
     * and the content id in currId. It is called from the scroll listener, the adapter's
     * video-start callback and the VideoPlaybackEvent handler.
     */
    protected void startPlay(FrameLayout frameLayout, PrepareView prepareView, String url, String title, int position,
                             String id) {
        // isSeek is cleared before currId changes. Progress reported during the switch is not
        // saved under any id until the new clip reaches state 3.
        //开始播放
        if (mCurPos == position) {
            // A second request for the row already playing, for example the list stopping twice on
            // the same row, changes nothing, not even currId.
            return;
        }
        isSeek = false;
        this.currId = id;
        // A row that was playing is released first, which also leaves full screen and restores
        // portrait orientation. The release on the next line runs regardless, so the player is
        // reset even when no row was recorded.
        if (mCurPos != -1) {
            releaseVideoView();
        }
        mVideoView.release();

        mVideoView.setUrl(url);
        mVodControlView.setTitles(title);
        mTitleView.setTitle(title);

        // If the target row is not laid out, the method stops after the url and titles are set.
        // Nothing starts and mCurPos stays at -1, so a later request for that position is not
        // ignored.
        View itemView = mLayoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }

        mController.addControlComponent(prepareView, true);

        // Detaching first lets the player move out of a previous row's container. Inserting it at
        // index 0 is what the detach listener in initRecyclerView checks for.
        Utils.removeViewFormParent(mVideoView);
        frameLayout.addView(mVideoView, 0);

        mVideoView.start();
        // Set only after start, so the early return above never leaves mCurPos pointing at a row
        // without the player.
        mCurPos = position;

        //设置倍速播放
        mVodControlView.setSpeedVisibility(View.VISIBLE);
        // The speed listener is replaced on every start and always drives the shared player.
        mVodControlView.setSpeedListener(new VodControlView.SpeedListener() {
            @Override
            public void onSpeedChanged(float speed) {
                mVideoView.setSpeed(speed);
            }
        });
    }

    /**
     * Ends playback for the current row. Besides releasing the player, it leaves full screen,
     * forces portrait if the activity requested another orientation, and clears mCurPos so the
     * next startPlay is not skipped.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    /**
     * Reads the three arguments the request logic depends on and sets up paging. For "lljl" it
     * returns before the load-more listener is attached; that type's list is filled once from
     * stored data in initDatas, with refresh and load-more disabled.
     */
    private void initAutomation() {
        cid = getArguments().getString("cid");
        id = getArguments().getString("id");
        type = getArguments().getString("type");
        System.out.println("---------------------- type = " + type);
        if ("lljl".equals(type)) {
            return;
        }
        mQuickAdapter.setOnLoadMoreListener(this::onLoadMore);
        // The adapter asks for the next page while five items are still left, rather than waiting
        // for the very end.
        mQuickAdapter.setPreLoadNumber(5);
        mListView.setNestedScrollingEnabled(false);
    }

    /**
     * Called for each loaded page and also directly with cached or stored JSON. It detaches the
     * scroll-to-top listener so that listener refreshes only once, ends the load-more state and
     * reapplies delete mode.
     */
    @Override
    public void getDatas(String json, String msg) {
        super.getDatas(json, msg);
        mListView.removeOnScrollListener(mScrollListener);
        mQuickAdapter.loadMoreComplete();
        inintDelete();
        //加载默认缓存
        if (!TextUtils.isEmpty(type) && "1".equals(type) && isCache) {
            // For type "1" an extra "GET_CACHE" request goes out for page 1 of hotPush/list.
            // isCache flips to false first, so this happens once per fragment instance. When a
            // cached hot list exists, initCache's call here is the first one, so this request goes
            // out before the normal one in initDatas.
            isCache = false;
            Map<String, String> map = new HashMap<>(8);
            map.put("page", "1");
            mPresennter.accessServers("GET_CACHE", "https://app.tv-news.example/v1/", "hotPush/list", BaseData.class, map);
        }
    }

    /**
     * 去掉与已有列表热推ID重复的数据
     *
     * @param json
     */
    private String repeatListWayThird(String json) {
        // Parses the incoming JSON and drops each incoming item whose hotPushID matches an item
        // already in the adapter, treating 0 on both sides as no match. The outer loop walks the
        // adapter's items and the inner loop the incoming ones. With adapter IDs 5 and 0 and
        // incoming 5, 7 and 0, the result keeps 7 and 0.
        List<NewsListBean.DataBean.ListBean> newsListBeans = GsonUtil.GsonToList(json, NewsListBean.DataBean.ListBean.class);
        // A null or empty parse returns the input string unchanged rather than re-serializing it.
        if (newsListBeans == null) {
            return json;
        }
        if (newsListBeans.size() == 0) {
            return json;
        }

        List<NewsListBean.DataBean.ListBean> list = (List<NewsListBean.DataBean.ListBean>) mQuickAdapter.getData();
        List<NewsListBean.DataBean.ListBean> removes = new ArrayList<>();

        for (NewsListBean.DataBean.ListBean newBean : list) {
            for (NewsListBean.DataBean.ListBean oldBean : newsListBeans) {
                if (!(oldBean.getHotPushID() == 0 && newBean.getHotPushID() == 0) && oldBean.getHotPushID() == newBean.getHotPushID()) {
                    //出现重复添加到removes集合
                    removes.add(oldBean);
                }
            }
        }

        //去掉重复
        if (removes.size() > 0) {
            newsListBeans.removeAll(removes);

        }
        // The result is always re-serialized from the filtered list, even when nothing was
        // removed.
        return GsonUtil.GsonString(newsListBeans);
    }

    @Override
    public RtPresenter newP() {
        return new RtPresenter(this);
    }

    @Override
    public Class setClass() {
        return NewsListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<NewsListBean.DataBean.ListBean> list) {
        // The adapter is created only on the first call, with the given list. Later calls return
        // the same object, so settings already applied to mAdapter stay in effect.
        if (mAdapter == null) {
            return mAdapter = new BaseNewsAdapter(list, getActivity());
        } else {
            return mAdapter;
        }
    }

    /**
     * True until the first getDatas for type "1" issues the cache request.
     */
    private boolean isCache = true;

    /**
     * For type "1" only, shows the hot list stored in OkGo's cache under the hotPush/list request
     * before the network request goes out. A missing entry, unparseable data or a code other than
     * 0 shows nothing.
     */
    private void initCache() {
        if ("1".equals(type)) {
            CacheEntity<?> cacheEntity = CacheManager.getInstance().get("https://app.tv-news.example/v1/" + "hotPush/list");
            if (cacheEntity == null) {
                return;
            }
            NewsListBean newsListBean = GsonUtil.GsonToBean((String) cacheEntity.getData(), NewsListBean.class);
            if (newsListBean == null) {
                return;
            }
            if (newsListBean.getCode() != 0) {
                return;
            }
            // The cached item list is re-serialized and fed through getDatas, so it gets the same
            // handling as a network page, including the type "1" cache request.
            getDatas(GsonUtil.GsonString(newsListBean.getData().getList()), "");
        }
    }

    /**
     * Shows cached data first, then builds the query from cid and id, each added only when
     * non-empty, and picks the endpoint by type. Several cases pass null instead of the map, so
     * cid and id are not sent for them. Unknown types fall through to news/list.
     */
    private void initDatas() {
        initCache();
        Map<String, String> map = new HashMap<>(8);
        if (!TextUtils.isEmpty(cid)) map.put("cid", cid);
        if (!TextUtils.isEmpty(id)) map.put("id", id);
        switch (type) {
            case "1"://推荐id
                requestData("GET", "https://app.tv-news.example/v1/", "hotPush/list", NewsListBean.class, null);

                break;
            case "2":
                requestData("GET", "https://app.tv-news.example/v1/", "video/list", NewsListBean.class, map);

                break;
            case "3":
                requestData("GET", "https://app.tv-news.example/v1/", "live/list", NewsListBean.class, null);

                break;
            case "4":
                requestData("GET", "https://app.tv-news.example/v1/", "politician/list", NewsListBean.class, null);

                break;
            case "5":
                requestData("GET", "https://app.tv-news.example/v1/", "atlas/list", NewsListBean.class, map);

                break;
            case "6":
                requestData("GET", "https://app.tv-news.example/v1/", "food/list", NewsListBean.class, map);

                break;
            case "7":
                requestData("GET", "https://app.tv-news.example/v1/", "special/list", NewsListBean.class, null);

                break;
            case "8":
                requestData("GET", "https://app.tv-news.example/v1/", "cooperation/list", NewsListBean.class, map);

                break;
            case "11":
                requestData("GET", "https://app.tv-news.example/v1/", "bbs/good/list", NewsListBean.class, null);
                break;
            case "12":
                requestData("GET", "https://app.tv-news.example/v1/", "bbs/forumThread/list", NewsListBean.class, map);
                break;
            case "16":
                requestData("GET", "https://app.tv-news.example/v1/", "politician/channel", NewsListBean.class, null);
                break;
            case "17":
                // typeID is sent only when it is non-zero, while tag is always put, as null if the
                // argument is missing.
                if (getArguments().getInt("typeID", 0) != 0) {
                    map.put("typeID", getArguments().getInt("typeID") + "");
                }
                map.put("tag", getArguments().getString("tag"));
                requestData("GET", "https://app.tv-news.example/v1/", "askForPolitics" + "/list", NewsListBean.class, map);
                break;

            case "20": {
                //视频
                map.put("cid", getArguments().getInt("videoId") + "");
                // Type "20" always sets cid from the "videoId" argument, replacing any cid
                // argument. A missing videoId sends "0".
                requestData("GET", "https://app.tv-news.example/v1/", "video/list", NewsListBean.class, map);
                break;
            }

            case "24":
                //历史热点
                requestData("GET", "https://app.tv-news.example/v1/", "news/hotList", NewsListBean.class, null);
                break;

            case "xs":// "xs"表示 县市
                requestData("GET", "https://app.tv-news.example/v1/", "counties/list", NewsListBean.class, map);
                break;

            case "sc":// 收藏
                // "sc" and "wdpl" read the user info without a null check, so they expect a
                // logged-in user.
                map.put("uid", APP.getmUesrInfo().getData().getUid());
                map.put("token", APP.getmUesrInfo().getData().getToken());
                requestData("GET", "https://app.tv-news.example/v1/", "user" + "/favorite/list", NewsListBean.class, map);
                break;

            case "lljl":
                // No network request is made here. Refresh and load-more are switched off, and the
                // stored footprint list, which upDataFootprint adds to, is passed straight to
                // getDatas.
                mSwipeToLoadLayout.setLoadMoreEnabled(false);
                mSwipeToLoadLayout.setRefreshEnabled(false);
                getDatas(PrefUtils.getFootprint(), "");
                break;

            case "wdpl":
                map.put("uid", APP.getmUesrInfo().getData().getUid());
                requestData("GET", "https://app.tv-news.example/v1/", "user" + "/comment/list", NewsListBean.class, map);
                break;

            case "enjoymore":
                //美食赏析更多
                requestData("GET", "https://app.tv-news.example/v1/", "food/appreciationList", NewsListBean.class, null);
                break;
            case "ss_sp"://搜索视频
                // The search cases differ only in the type parameter, and "ss_zh" sends none. Each
                // one stores the key in the adapter's static mSearchKey, sends keyword only when
                // it is non-empty, and calls setPlayNews(true) before requesting search/list.
                map.put("type", "video");
                key = getArguments().getString("key");
                BaseNewsAdapter.mSearchKey = key;
                if (!TextUtils.isEmpty(key)) {
                    map.put("keyword", key);
                }
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);


                break;
            case "ss_zh"://搜索资讯
                key = getArguments().getString("key");
                BaseNewsAdapter.mSearchKey = key;
                if (!TextUtils.isEmpty(key)) {
                    map.put("keyword", key);
                }
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_zb"://搜索直播
                map.put("type", "live");
                key = getArguments().getString("key");
                BaseNewsAdapter.mSearchKey = key;
                if (!TextUtils.isEmpty(key)) {
                    map.put("keyword", key);
                }
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);


                break;
            case "ss_mt"://搜索梦图

                map.put("type", "images");
                key = getArguments().getString("key");

                BaseNewsAdapter.mSearchKey = key;
                if (!TextUtils.isEmpty(key)) {
                    map.put("keyword", key);
                }
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);


                break;
            case "ss_ask"://搜索问政

                map.put("type", "askForPolitics");
                key = getArguments().getString("key");

                BaseNewsAdapter.mSearchKey = key;
                if (!TextUtils.isEmpty(key)) {
                    map.put("keyword", key);
                }
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);

                break;


            case "ss_search"://搜索服务

                map.put("type", "service");
                key = getArguments().getString("key");

                BaseNewsAdapter.mSearchKey = key;
                if (!TextUtils.isEmpty(key)) {
                    map.put("keyword", key);
                }
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);

                break;


            case "topic"://话题

                requestData("GET", "https://app.tv-news.example/v1/", "topic/list", NewsListBean.class, null);

                break;

            case "18"://生活服务
                String action = getArguments().getString("action");
                // For type "18", each of action, categoryID, keyword and token is sent only when
                // it is set. A non-empty token also turns on the adapter's edit mode.
                if (!TextUtils.isEmpty(action)) {
                    map.put("action", action);
                }

                int cateID = getArguments().getInt("categoryID");
                if (cateID != 0) {
                    map.put("categoryID", cateID + "");
                }
                String keyword = getArguments().getString("keyword");
                if (!TextUtils.isEmpty(keyword)) {
                    map.put("keyword", keyword);
                }
                String token = getArguments().getString("token");
                if (!TextUtils.isEmpty(token)) {
                    map.put("token", token);
                    mAdapter.setShowEdit(true);
                }

                requestData("GET", "https://app.tv-news.example/v1/", "supplyAndDemand/list", NewsListBean.class, map);
                break;

            case "disclosure":
                // The logged-in uid is put first and is replaced when the userID argument is
                // non-zero, which also adds userCenter "true". Logged in as "12" with userID 34
                // gives userID "34" and userCenter "true"; with userID 0 it stays "12".
                userID = getArguments().getInt("userID", 0);
                if (APP.getmUesrInfo() != null) {
                    map.put("userID", APP.getmUesrInfo().getData().getUid());
                }
                if (userID != 0) {
                    map.put("userID", userID + "");
                    map.put("userCenter", "true");
                }
                if (categoryID != 0) {
                    map.put("cid", categoryID + "");
                }
                requestData("GET", "https://app.tv-news.example/v1/", "hotLine/list-v1.1", NewsListBean.class, map);
                break;
            case "hotLine":
                requestData("GET", "https://app.tv-news.example/v1/", "hotLine/home", NewsListBean.class, null);
                break;
            case "ASK_MY":
                if (APP.getmUesrInfo() != null) {
                    map.put("userID", APP.getmUesrInfo().getData().getUid());
                }
                requestData("GET", "https://app.tv-news.example/v1/", "askForPolitics/my", NewsListBean.class, map);
                break;


            case "new_hotLine":
                requestData("GET", "https://app.tv-news.example/v3/", "hotLine/home", NewsListBean.class, map);
                break;

            case "cooperation_activity":
                requestData("GET", "https://app.tv-news.example/v1/", "cooperation/activity/list", NewsListBean.class, map);
                break;


            default:
                // The default case replaces the cid argument with videoId when videoId is
                // non-zero. Otherwise the cid put above, if any, is sent.
                if (getArguments().getInt("videoId", 0) != 0) {
                    map.put("cid", getArguments().getInt("videoId") + "");
                }
                requestData("GET", "https://app.tv-news.example/v1/", "news/list", NewsListBean.class, map);
                break;


        }

    }

    /**
     * 按关键词搜索生活服务
     */
    public void setKeyword(String key) {
        // Requests supplyAndDemand/list again with only categoryID (when non-zero) and the new
        // keyword. action and token from the arguments are not carried over, and the keyword is
        // sent even when empty.
        Map<String, String> map = new HashMap<>(10);
        int cateID = getArguments().getInt("categoryID");
        if (cateID != 0) {
            map.put("categoryID", cateID + "");
        }
        map.put("keyword", key);
        requestData("GET", "https://app.tv-news.example/v1/", "supplyAndDemand/list", NewsListBean.class, map);
    }

    /**
     * Opens the area picker with the "xs" channel's cateName as its "url" argument. On success it
     * stores false under "xs", which stops doRequest from opening it again, and posts a CitiesData
     * event with the chosen province and city. Errors are ignored.
     */
    private void showAreaDialgo() {
        System.out.println("------------------- 当前选择的显示  " + PrefUtils.getLOCATION(getActivity()));
        AreaDialgo dialgo = new AreaDialgo();
        Bundle bundle = new Bundle();
        bundle.putString("url", PrefUtils.getXSChannel(getActivity()).getCateName());
        dialgo.setArguments(bundle);
        dialgo.show(getActivity().getSupportFragmentManager(), new AreaDialgo.AreaCallBack() {
            @Override
            public void onSucceed(String province, String city) {
                PrefUtils.setBoolean(mContext, "xs", false);
                EventBus.getDefault().post(new CitiesData(province, city));
            }

            @Override
            public void onError() {

            }
        });
    }



    /**
     * Opens the page for an item. A non-zero type argument overrides the item's own type, while
     * the sticky titles pass 0 so the bean decides. Types 5, 6 and 7 only open an out link and do
     * nothing without one. Types with no case, such as 3, do nothing.
     */
    private void handleItemClick(int type, NewsListBean.DataBean.ListBean bean, int position) {
        int itemType = type==0? bean.getType(): type;
        switch (itemType) {
            case 1://新闻
                ARouterUtils.getInstance().openNewsWebDetails(bean.getContentID(), bean.getType(), bean.getViews(),
                        ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(bean.getContentID() + "")
                        , bean.getShareBean());
                break;
            case 2:
                ARouterUtils.getInstance().openPhoto(bean.getContentID(), 1, null, null);
                break;


            case 4:
                //直播
                if (TextUtils.isEmpty(bean.getOutLink())) {
                    // Without an out link this opens the internal live page. With one, FmUtils
                    // first releases its view and any floating window from WindowsManagerPicker2
                    // is destroyed, then the link is opened. Type 19 below follows the same steps.
                    ARouterUtils.getInstance().openLive(bean.getContentID());
                } else {
                    //跳转到外链
                    FmUtils.getInstance().viewRelease();
                    if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
                        WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
                        WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
                    }
                    ARouterUtils.getInstance().openOutLink(bean.getContentID(), bean.getType(), bean.getOutLink(), bean.getShareBean());
                }
                break;
            // Type 5 has no break and falls into type 6, so both open the out link only when one
            // exists.
            case 5:
                //图集
            case 6:
                //美食赏析
                if (!TextUtils.isEmpty(bean.getOutLink())) {
                    //跳转到外链
                    ARouterUtils.getInstance().openOutLink(bean.getContentID(),
                            bean.getType(), bean.getOutLink(), bean.getShareBean());
                }
                break;
            case 7:
                if (!TextUtils.isEmpty(bean.getOutLink())) {
                    //跳转到外链
                    ARouterUtils.getInstance().openOutLink(bean.getContentID(),
                            bean.getType(), bean.getOutLink(), bean.getShareBean());
                }
                break;
            case 8:
                //梦图
                ARouterUtils.getInstance().openNewsWebDetails(bean.getContentID(), bean.getType(), bean.getViews(),
                        ApiConfig.BBS_DETAIL + "?contentID=" + bean.getContentID(), bean.getShareBean());
                break;
            case 10:
                ARouterUtils.getInstance().openTv(bean.getContentID());
                break;
            case 16:
                // With the "isComment" argument set, the tap posts a ReplaceEvent with the title
                // and id and finishes the activity instead of opening the topic page.
                if (getArguments().getBoolean("isComment", false)) {
                    EventBus.getDefault().post(new ReplaceEvent(bean.getTitle(), bean.getContentID() + ""));
                    getActivity().finish();
                } else {
                    ARouterUtils.getInstance().openTopic(bean.getContentID());
                }

                break;
            case 17:
                if (TextUtils.isEmpty(bean.getOutLink())) {
                    // Without an out link, a type-17 item opens SubjectListActivity with its
                    // content id as "cid".
                    Intent intent = new Intent(getActivity(), SubjectListActivity.class);
                    intent.putExtra("cid", bean.getContentID());
                    startActivity(intent);

                } else {
                    //跳转到外链
                    ARouterUtils.getInstance().openOutLink(bean.getContentID(),
                            bean.getType(), bean.getOutLink(), bean.getShareBean());
                }

                break;
            case 18:
                ARouterUtils.getInstance().openNewsWebDetails(bean.getContentID(), bean.getType(), bean.getViews(),
                        ApiConfig.INFO_DETAIL + "?contentID=" + bean.getContentID(), bean.getShareBean());
                break;
            case 19:
                // 电台
                if (TextUtils.isEmpty(bean.getOutLink())) {
                    ARouterUtils.getInstance().openFMLive(bean.getContentID());
                } else {
                    //跳转到外链
                    FmUtils.getInstance().viewRelease();
                    if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
                        WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
                        WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
                    }
                    ARouterUtils.getInstance().openOutLink(bean.getContentID(), bean.getType(), bean.getOutLink(), bean.getShareBean());
                }
                break;
            case 22:
                // Items whose item type is 38 pass "38" as an extra argument when opening the
                // activity.
                if (bean.getItemType() == 38) {
                    ARouterUtils.getInstance().openHomeTikToActivity(bean.getContentID(), "38");
                } else {
                    ARouterUtils.getInstance().openHomeTikToActivity(bean.getContentID());
                }

                break;
            case 23:

                ARouter.getInstance().build("/syiptv/home/LdjActivity")
                        .withString("name", bean.getName())
                        .navigation();
                break;
            case 25:
                // An item without extra content has nothing to open, so the tap is ignored.
                if (bean.getExtraContent() == null) {
                    return;
                }
                ARouterUtils.getInstance().openDisclosureCommentActivity(bean.getExtraContent().getContentID());
                break;

            case 26:
                ARouterUtils.getInstance().openNewsWebDetails(bean.getContentID(), bean.getType(), bean.getViews(),
                        ApiConfig.ASK_DETAIL + StringsUtlis.initOutLinkParameter(bean.getContentID() + "")
                        , bean.getShareBean());

                break;

            default:
                break;
        }

    }

    @Override
    protected void onListItemClick(NewsListBean.DataBean.ListBean bean, int position) {
        super.onListItemClick(bean, position);
        // The footprint is recorded before navigation. The type passed to handleItemClick is read
        // from mList at position, and a value of 0 there falls back to the bean's own type.
        upDataFootprint(bean);
        handleItemClick(mList.get(position).getType(), bean, position);


    }

    /**
     * 记录浏览足迹
     *
     * @param bean
     */
    private void upDataFootprint(NewsListBean.DataBean.ListBean bean) {
        // Types up to 10 and type 17 are saved to the footprint; other types above 10 are not.
        // Types 8 and 17 are stored and type 12 is not. The "lljl" type reads this list back
        // through PrefUtils.getFootprint in initDatas.
        if (bean.getType() > 10 && bean.getType() != 17) {
            //这些类型不记录足迹
        } else {
            PrefUtils.addFootprint(bean);

        }

    }

    /**
     * Handles taps on child views of a row, by view id. Rows with views 27 or 43 are handed to
     * disclosureClick with their extra content and never reach the switch.
     */
    @Override
    protected void OnListChildClickListener(NewsListBean.DataBean.ListBean
                                                    mBean, BaseQuickAdapter adapter, View vew, int position) {
        super.OnListChildClickListener(mBean, adapter, vew, position);

        if (mBean.getViews() == 27) {
            disclosureClick(mBean.getExtraContent(), adapter, vew, position);
            return;
        }

        if (mBean.getViews() == 43) {
            disclosureClick(mBean.getExtraContent(), adapter, vew, position);
            return;
        }

        // isVideo is cleared on every child tap and set again only when a type-3 item is shared.
        isVideo = false;
        switch (vew.getId()) {
            case R.id.delete: {
                // Deleting a favorite requires login. Without it, the login screen opens and
                // nothing is sent.
                if (APP.getmUesrInfo() == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    ToastUtil.showShort("请先登录");
                    return;
                }
                // The same millisecond value goes into the Base64 token, appended to the user's
                // uids, and into "t". For uids "u1" at time 1000, the token is Base64 of "u11000"
                // and t is 1000.
                long time = System.currentTimeMillis();
                Map<String, Object> deleteMap = new HashMap<>(10);
                deleteMap.put("contentID", mBean.getContentID());
                deleteMap.put("token", StringsUtlis.base64Encode2String((APP.getmUesrInfo().getData().getUids() + time + "").getBytes()));
                deleteMap.put("t", time);
                ParameterPackUtil deletePackUtil = new ParameterPackUtil(JSON.toJSONString(deleteMap));
                mPresennter.accessServersObj("Delete_AES", "https://app.tv-news.example/v2/", "user/favorite/delete",
                        BaseBeans.class, deletePackUtil.sort(), result -> {
                            ToastUtil.showShort("操作成功");
                            // After success the whole list is reloaded rather than just the one
                            // row being removed.
                            onRefresh();
                        });
                break;
            }
            case R.id.fl_sc:
                //收藏
                //判断当前是否有收藏如果有就取消收藏
                if (mBean.isCollection()) {
                    // The button toggles: an item already collected is removed from favorites,
                    // otherwise it is added. Both calls pass the row position so the callback can
                    // update that row.
                    favoriteDelete(mBean.getContentID(), position);
                } else {
                    favorite(mBean.getContentID(), mBean.getType(), mBean.getViews(), position);
                }

                break;
            case R.id.fl_pl:
                //评论
                ARouterUtils.getInstance().openPlList(mBean.getContentID(), mBean.getType());
                break;
            case R.id.fl_share:
                //分享
                if (mBean.getType() == 3) {
                    // Only type 3 keeps the item and sets isVideo; other types clear both.
                    isVideo = true;
                    this.mBean = mBean;
                } else {
                    isVideo = false;
                    this.mBean = null;
                }

                /**
                 * @param pTitle 标题
                 * @param pUrl 链接
                 * @param imgPath 分享图标
                 * @param mContent 内容
                 * @param poStPictures 海报图片
                 */
                String mContent;
                // An empty description becomes two spaces.
                if (TextUtils.isEmpty(mBean.getShareDescription())) {
                    mContent = "  ";
                } else {
                    mContent = mBean.getShareDescription();
                }
                String imgPath;

                // The share image falls back from the share thumb to the thumb, then to the first
                // ext image, and finally to a single space when none exists.
                if (!TextUtils.isEmpty(mBean.getShareThumb())) {
                    imgPath = mBean.getShareThumb();
                } else if (!TextUtils.isEmpty(mBean.getThumb())) {
                    imgPath = mBean.getThumb();
                } else if (mBean.getExt().size() > 0) {
                    imgPath = mBean.getExt().get(0);
                } else {
                    imgPath = " ";
                }
                // The share title falls back to the item title. A description identical to the
                // share title is sent as two spaces instead.
                new ShareDialog().show(getChildFragmentManager(), TextUtils.isEmpty(mBean.getShareTitle()) ?
                                mBean.getTitle() : mBean.getShareTitle(),
                        mBean.getShareUrl(), imgPath,
                        mContent.equals(mBean.getShareTitle()) ? "  " : mContent, mBean.getSharePosterThumb());
                break;
            case R.id.fl_more:
            case R.id.more:
                //更多
                if (mBean.getType() == 13) {
                    // The "more" buttons pick a target by the item's type. Types 27 and 30 need an
                    // out link and do nothing without one, and types without a branch do nothing.
                    getActivity().startActivity(new Intent(getActivity(), LifeServiceActivity.class));
                } else if (mBean.getType() == 14) {
                    getActivity().startActivity(new Intent(getActivity(),
                            News24Activity.class));
                } else if (mBean.getType() == 12) {
                    ARouterUtils.getInstance().openTopicListActivity(false);
                } else if (mBean.getType() == 15) {
                    getActivity().startActivity(new Intent(getActivity(),
                            AudioListActivity.class));
                } else if (mBean.getType() == 21) {
                    // Type 21 posts a StartVideoEvent instead of opening a page.
                    EventBus.getDefault().post(new StartVideoEvent());
                } else if (mBean.getType() == 27) {
                    if (TextUtils.isEmpty(mBean.getOutLink())) {
                        return;
                    }
                    ARouterUtils.getInstance().openOutLink(0, mBean.getType(), mBean.getOutLink(), mBean.getShareBean());

                } else if (mBean.getType() == 30) {
                    if (TextUtils.isEmpty(mBean.getOutLink())) {
                        return;
                    }
                    ARouterUtils.getInstance().openOutLink(0, mBean.getType(), mBean.getOutLink(), mBean.getShareBean());
                } else if (mBean.getType() == 32) {
                    startActivity(new Intent(getActivity(), ChannelListActivity.class));
                }
                break;
            case R.id.l_41:
                ARouterUtils.getInstance().openOutLink(0, 0, mBean.getOutLink(), null);
                break;
            case R.id.fabu:
                // Publishing requires login. Without it, a toast shows and the login screen opens.
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else{
                    //发布
                    startActivity(new Intent(mContext, LifeServiceReleaseActivity.class));
                }
                break;


            case R.id.img_24:
                getActivity().startActivity(new Intent(getActivity(), News24Activity.class));
                break;
            case R.id.sad_editor:
                ARouterUtils.getInstance().openLifeServiceRelease(mBean.getContentID());
                break;
            case R.id.sad_delete:

                // The delete request reads the user's token without a login check, so it expects a
                // logged-in user. No result callback is passed here.
                Map<String, Object> map = new HashMap<>(5);
                map.put("contentID", mBean.getContentID());
                map.put("token", APP.getmUesrInfo().getData().getToken());
                ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(map));

                mPresennter.accessServersObj("Delete_AES", "https://app.tv-news.example/v2/", "supplyAndDemand/delete", DeleteBean.class, parameterPackUtil.sort());
                break;
        }
    }

    /**
     * The "userID" argument read in the "disclosure" case, where 0 means the general list. A
     * non-zero value blocks opening a user page from a row, skips the disclosure header, and stops
     * refresh and load-more from adding the logged-in uid.
     */
    private int userID;

    /**
     * Handles child taps on rows with views 27 or 43, using the row's extra content rather than
     * the row itself.
     */
    public void disclosureClick(NewsListBean.DataBean.ListBean.ExtraContentBean bean, BaseQuickAdapter adapter, View vew, int position) {
        switch (vew.getId()) {
            case R.id.img:
            case R.id.name:
            case R.id.source:
                // Tapping the avatar, name or source does nothing when the list already belongs to
                // one user. Otherwise that user's info is passed as JSON to MyDisclosureActivity.
                if (userID != 0) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyDisclosureActivity.class).
                        putExtra("json", GsonUtil.GsonString(bean.getUserInfo())));


                break;
            case R.id.tv_zan:
            case R.id.img_zan:
                // A post that is already liked cannot be liked again, and a guest is sent to login
                // with "isPost" set.
                if (bean.isIsLike()) {
                    return;
                }
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("isPost", true));
                    return;
                }

                Map<String, String> map = new HashMap<>(4);
                map.put("contentID", bean.getContentID() + "");
                // Type "20" is sent along with the content id and the user id.
                map.put("type", "20");
                map.put("userID", APP.getmUesrInfo().getData().getUid());

                HttpBase.okgoGet(mContext, "https://app.tv-news.example/v1/" + "contentLike/get", map, new HttpBase.OkGoResponse() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        DianZanBeans dianZanBeans = GsonUtil.GsonToBean(response.body(), DianZanBeans.class);


                        // The server message is toasted for any response. Only code 0 adds one to
                        // the like count locally, marks the post liked and redraws, without
                        // reloading the list.
                        ToastUtil.showShort(dianZanBeans.getMessage());
                        if (dianZanBeans.getCode() == 0) {
                            bean.setNumberOfLikes(bean.getNumberOfLikes() + 1);
                            bean.setIsLike(true);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
                break;
            case R.id.share:
                // Unlike the regular share button, the share fields are passed through as they
                // are, with no fallbacks.
                new ShareDialog().show(getChildFragmentManager(), bean.getShareTitle(),
                        bean.getShareUrl(),
                        bean.getShareThumb(),
                        bean.getShareDescription(),
                        bean.getSharePosterThumb());


                break;
            case R.id.type_link:
                // The type, out link and share data come from the related report, while the
                // content id is the disclosure's own.
                ARouterUtils.getInstance().openOutLink(bean.getContentID(), bean.getRelatedReport().getType(),
                        bean.getRelatedReport().getOutLink(), bean.getRelatedReport().getShareBean());


                break;
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Lets openAliUrl open its link again after the fragment resumes, and clears the video
        // share flag.
        openUrl = false;
        if (isVideo) {
            isVideo = false;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // A refresh forgets saved progress and the paging snapshot, and posts ExpandedEvent. It
        // also drops the cached header view, so the next banner or sticky call inflates a new one,
        // and releases any playing row before the base class reloads.
        videoPositionMap.clear();
        listMap.put("snapshotID", "");
        EventBus.getDefault().post(new ExpandedEvent());
        view = null;
        if (mVideoView != null) {
            releaseVideoView();
        }
        // For "disclosure" without a userID argument, the logged-in uid is put into listMap.
        // onLoadMore runs the same check, so later pages match the first.
        if (type.equals("disclosure")) {
            if (APP.getmUesrInfo() != null) {
                if (userID == 0) {
                    listMap.put("userID", APP.getmUesrInfo().getData().getUid());
                }
            }
        }
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        if (type.equals("disclosure")) {
            if (APP.getmUesrInfo() != null) {
                if (userID == 0) {
                    listMap.put("userID", APP.getmUesrInfo().getData().getUid());
                }
            }
        }
        super.onLoadMore();
    }

    @Override
    public void setStickyList(List<NewsListBean.DataBean.ListBean> listBeans) {
        // Fills the top_container of the shared header with one marquee line per item that has a
        // title. This method does not add the header to the list; initBanner does that. A null or
        // empty list hides the container.
        if (view == null) {
            view = getActivity().getLayoutInflater().inflate(R.layout.banner_root2, (ViewGroup) mListView.getParent(), false);
            int resId = R.drawable.title_shape_2;
            if (APP.getIsBlack()) {
                resId = R.color.white;
            }
            view.setBackgroundResource(resId);
        }
        LinearLayout container = view.findViewById(R.id.top_container);
        // The container is emptied first, so repeated calls replace the lines rather than adding
        // to them.
        container.removeAllViews();

        if (listBeans == null || listBeans.isEmpty()) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            for (int i = 0; i < listBeans.size(); i++) {
                NewsListBean.DataBean.ListBean bean = listBeans.get(i);
                if (TextUtils.isEmpty(bean.getTitle())) {
                    continue;
                }
                View view = LayoutInflater.from(getContext()).inflate(R.layout.j_item_news_type38, null, true);
                ((ImageView) view.findViewById(R.id.tag_iv)).setImageResource(!APP.getIsBlack() ? R.drawable.shape_tip_red : R.mipmap.top_tag_g);
                final MarqueeView tv = view.findViewById(R.id.tv_title);
                tv.setTextColor(getResources().getColor(!APP.getIsBlack() ? R.color.white : R.color.tv_3));
                tv.setText(bean.getTitle());
                tv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv.setSelected(true);
                    }
                }, 4000);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap passes 0 as the type, so the item's own type decides where it
                        // goes.
                        handleItemClick(0, bean, 0);
                    }
                });
                container.addView(view);
            }
        }
    }

    /**
     * Fills the banner in the shared header and installs that header as the list's only header.
     * With no slides the banner is hidden but the header is still added, so sticky titles from
     * setStickyList still appear.
     */
    @Override
    public void initBanner(List<NewsListBean.DataBean.SlideShowBean> slideShows) {
        if (view == null) {
            view = getActivity().getLayoutInflater().inflate(R.layout.banner_root2, (ViewGroup) mListView.getParent(), false);
            int resId = R.drawable.title_shape_2;
            if (APP.getIsBlack()) {
                resId = R.color.white;
            }
            view.setBackgroundResource(resId);
        }
        Banner mBanner = view.findViewById(R.id.banner);
        if (slideShows == null || slideShows.isEmpty()) {
            mBanner.setVisibility(View.GONE);
            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(view);
            return;
        }
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (NewsListBean.DataBean.SlideShowBean slideShow : slideShows) {
            // The first slide decides. If it has no big thumb, every slide uses its small thumb.
            // Otherwise each slide uses its big thumb, falling back to the small one when it has
            // none.
            if (TextUtils.isEmpty(slideShows.get(0).getThumbBig())) {
                images.add(slideShow.getThumb());
            } else if (TextUtils.isEmpty(slideShow.getThumbBig())) {
                images.add(slideShow.getThumb());
            } else {
                images.add(slideShow.getThumbBig());
            }

            titles.add(slideShow.getTitle());
        }

        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // The banner is 180 dp tall when the first slide has a big thumb and 60 dp otherwise,
        // converted to pixels for the current screen.
        int dip1 = 180;
        if (TextUtils.isEmpty(slideShows.get(0).getThumbBig())) {
            dip1 = 60;
        }
        layoutParams.height = DisplayUtil.dip2px(getContext(), dip1);
        mBanner.setLayoutParams(layoutParams);
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setIndicatorGravity(BannerConfig.RIGHT);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Images are stretched to fill the view and drawn with rounded corners, and the
                // placeholder shows while loading and on error.
                Glide.with(context).load((String) path).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image)
                        .transform(new GlideRoundTransform(getContext(), 5)).into(imageView);
            }
        });
        mBanner.setImages(images);
        mBanner.start();

        mBanner.setOnBannerListener(position -> {
            // A slide tap opens the slide's out link with content id 0.
            onItemClick(slideShows.get(position));
        });

        // Removing all headers before adding keeps repeated calls from stacking copies of the
        // header.
        mQuickAdapter.removeAllHeaderView();
        mQuickAdapter.addHeaderView(view);

        //防止自动滚动到列表底部
        mListView.scrollToPosition(0);
    }

    private void onItemClick(NewsListBean.DataBean.SlideShowBean banner) {
        if (banner != null) {
            ARouterUtils.getInstance().openOutLink(0, banner.getType(), banner.getOutLink(), banner.getShareBean());
        }
    }

    /**
     * Builds the food header once; later calls do nothing while mBinding is set. It reads the
     * first slide directly, so slideShow must not be empty. The two food entries are filled only
     * when there are exactly two.
     */
    @Override
    public void initTopViews(NewsListBean.DataBean.TopBean bean) {
        //设置顶部
        if (mBinding == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_food_top,
                    (ViewGroup) mListView.getParent(), false);
            mBinding = DataBindingUtil.bind(view);
            initBanner(bean.getSlideShow(), mBinding.banner,
                    bean.getSlideShow().get(0).getContentID() + "", mBinding.desc);
            mBinding.title.setText(bean.getSlideShow().get(0).getTitle());

            if (bean.getFoodShow() != null && bean.getFoodShow().size() == 2) {
                mBinding.tvTitle1.setText(bean.getFoodShow().get(0).getTitle());
                mBinding.tvTitle2.setText(bean.getFoodShow().get(1).getTitle());

                Glide.with(getActivity()).load(bean.getFoodShow().get(0).getIcon())
                        .error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mBinding.imgIcon1);
                Glide.with(getActivity()).load(bean.getFoodShow().get(1).getIcon())
                        .error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mBinding.imgIcon2);
            }

            CommonAdapter<NewsListBean.DataBean.TopBean.MenusBean> menuAdapter = new CommonAdapter<NewsListBean.DataBean.TopBean.MenusBean>
                    (getActivity(), bean.getMenus(), R.layout.tiem_grid_view8) {
                @Override
                public void convert(ViewHolder holder, NewsListBean.DataBean.TopBean.MenusBean menuBean, int position) {
                    holder.setImgUrl(R.id.img, menuBean.getIcon()).setText(R.id.title, menuBean.getTitle())
                            .setOnClickListener(R.id.img, v -> {
                                // Menus with views 5 open openFoodListXS. The rest open a food
                                // list with their title, category id and views.
                                if (bean.getMenus().get(position).getViews() == 5) {
                                    ARouterUtils.getInstance().openFoodListXS();
                                } else {
                                    ARouterUtils.getInstance().openFoodList(bean.getMenus().get(position).getTitle(), bean.getMenus().get(position).getCategoryID(), 0,
                                            bean.getMenus().get(position).getViews());
                                }
                            });
                }
            };
            mBinding.gridview.setAdapter(menuAdapter);
            // The more button opens a list with type "enjoymore", which initDatas maps to
            // food/appreciationList.
            mBinding.more.setOnClickListener(v ->
                    ARouterUtils.getInstance().openCollectActivity("视频赏析", "enjoymore"));

            CommonAdapter<NewsListBean.DataBean.TopBean.FocusBean> focusAdapter = new CommonAdapter<NewsListBean.DataBean.TopBean.FocusBean>
                    (getActivity(), bean.getFocus(), R.layout.tiem_grid_view10) {
                @Override
                public void convert(ViewHolder holder, NewsListBean.DataBean.TopBean.FocusBean focusBean, int position) {
                    holder.setText(R.id.tv_title, focusBean.getTitle());
                    Glide.with(mContext).load(focusBean.getThumb())
                            .error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image)
                            .into((ImageView) holder.getView(R.id.img));

                    holder.setOnClickListener(R.id.img, v -> {
                        ARouterUtils.getInstance().openNewsWebDetails(focusBean.getContentID(), focusBean.getType(), focusBean.getViews(),
                                ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter(focusBean.getContentID() + "")
                                , focusBean.getShareBean());
                    });
                }
            };
            mBinding.gridview2.setAdapter(focusAdapter);

            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(view);

            //防止自动滚动到列表底部
            mListView.scrollToPosition(0);
        }

    }


    /**
     * 电视台top
     */
    @Override
    public void setTvTop(List<BaseNewsData.StationBean> mStationBeans) {
        // Builds the TV header once. The grid starts with the first station's columns, and a
        // TvTopEvent swaps them later, so mStationBeans must hold at least one station.
        if (mTvTopBinding == null) {
            this.mStationBeans = mStationBeans;
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_tv_top,
                    (ViewGroup) mListView.getParent(), false);
            mTvTopBinding = DataBindingUtil.bind(view);

            mColumnsBeans = new ArrayList<>();
            mColumnsBeans.addAll(mStationBeans.get(0).getColumns());

            tvId = mStationBeans.get(0).getId() + "";

            mBeanCommonAdapter = new CommonAdapter<BaseNewsData.StationBean.ColumnsBean>(mContext, mColumnsBeans, R.layout.j_item_tv_top) {

                @Override
                public void convert(ViewHolder helper, BaseNewsData.StationBean.ColumnsBean columnsBean, int position) {


                    helper.setText(R.id.name, columnsBean.getName());
                    Glide.with(mContext).load(columnsBean.getImage()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image)
                            .into((ImageView) helper.getView(R.id.img));

                }
            };
            mTvTopBinding.grid.setAdapter(mBeanCommonAdapter);
            // A grid tap opens TvActivity with the tapped column's program id. The id is read from
            // mColumnsBeans, so it follows the selected station.
            mTvTopBinding.grid.setOnItemClickListener((parent, view1, position1, id) -> {
                //电视台
                getActivity().startActivity(new Intent(getActivity(), TvActivity.class).
                        putExtra("id", "" + mColumnsBeans.get(position1).getProgram_id()));
            });
            mTvTopBinding.more.setOnClickListener(v -> {
            });

            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(view);

            //防止自动滚动到列表底部
            mListView.scrollToPosition(0);
        }
    }

    /**
     * 天气头部
     *
     * @param
     */
    @Override
    public void setWeatherTop(NewsListBean.DataBean.WeatherBean weatherBean) {
        // Unlike the food and TV headers, this one is inflated and bound again on every call,
        // replacing the header each time. Tapping the city label opens the same area picker used
        // by doRequest.
        View view = getActivity().getLayoutInflater().inflate(R.layout.j_view_sx_top,
                (ViewGroup) mListView.getParent(), false);
        mSxTopBinding = DataBindingUtil.bind(view);
        //切换城市
        mSxTopBinding.tvCities.setOnClickListener(v -> {
            showAreaDialgo();
        });

        // The background falls back to tp_bg when its image fails. The temperature line below
        // shows the maximum then the minimum, so 30 and 20 give "30°/20°".
        Glide.with(mContext).load(weatherBean.getBackground()).error(R.mipmap.tp_bg)
                .into(mSxTopBinding.imgBg);

        //图标
        Glide.with(mContext).load(weatherBean.getBigWeatherIcon())
                .into(mSxTopBinding.tpImg);
        //温度
        mSxTopBinding.temperature.setText(weatherBean.getMaxTemperature() + "°/" + weatherBean.getMinTemperature() + "°");

        mSxTopBinding.day.setText(weatherBean.getDay());
        //详细
        mSxTopBinding.tvContent.setText(weatherBean.getWeekDay() + " " + weatherBean.getWeather() + " " +
                weatherBean.getWind());
        //空气质量
        mSxTopBinding.quality.setText(weatherBean.getPm2d5() + " " + weatherBean.getQuality());
        mQuickAdapter.removeAllHeaderView();
        mQuickAdapter.addHeaderView(view);
        //防止自动滚动到列表底部
        mListView.scrollToPosition(0);
    }

    @Override
    public void setDisclosureTop(List<NewsListBean.DataBean.HotLineSlideShowBean> slideShows,
                                 List<NewsListBean.DataBean.HotLineCategoriesBean> hotLineCategoriesBeans) {
        // A list opened for one user's disclosures gets no header at all.
        if (userID != 0) {
            return;
        }
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_disclosure_top,
                (ViewGroup) mListView.getParent(), false);
        Banner mBanner = view.findViewById(R.id.banner);
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (NewsListBean.DataBean.HotLineSlideShowBean slideShow : slideShows) {
            images.add(slideShow.getThumb());
            titles.add(slideShow.getTitle());
        }
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setIndicatorGravity(BannerConfig.RIGHT);
        mBanner.setImageLoader(new PicassoImageLoaderApi2());
        mBanner.setImages(images);
        mBanner.start();
        mBanner.setOnBannerListener(position -> {
            NewsListBean.DataBean.HotLineSlideShowBean bean = slideShows.get(position);
            if (bean == null) {
                return;
            }
            if (TextUtils.isEmpty(bean.getOutLink())) {
                return;
            }
            ARouterUtils.getInstance().openOutLink(0, bean.getType(), bean.getOutLink(), bean.getShareBean());

        });

        GridView grid = view.findViewById(R.id.grid);


        try {
            // For "new_hotLine" the category grid is hidden, though its adapter is still set
            // below.
            if ("new_hotLine".equals(type)) {
                grid.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        CommonAdapter<NewsListBean.DataBean.HotLineCategoriesBean> adapter = new CommonAdapter<NewsListBean.DataBean.HotLineCategoriesBean>
                (getActivity(), hotLineCategoriesBeans, R.layout.grid_muen) {
            @Override
            public void convert(ViewHolder holder, NewsListBean.DataBean.HotLineCategoriesBean hlcBean, int position) {
                holder.setText(R.id.title, hlcBean.getCateName());
                Glide.with(mContext).load(hlcBean.getIcon()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image)
                        .bitmapTransform(new RoundedCornersTransformation(mContext, 10, 10))
                        .into((ImageView) holder.getView(R.id.img));
                holder.setOnClickListener(R.id.ll_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Links containing "releasePage" require login before anything opens.
                        if (hotLineCategoriesBeans.get(position).getOutLink().indexOf("releasePage") != -1) {
                            if (APP.getmUesrInfo() == null) {
                                ToastUtil.showShort("请先登录");
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                return;
                            }
                        }
                        // A syiptv link containing "tel" with a third segment is treated as a phone
                        // list and never reaches openOutLink.
                        if (hotLineCategoriesBeans.get(position).getOutLink().startsWith("syiptv://") && hotLineCategoriesBeans.get(position).getOutLink().indexOf("tel") != -1
                                && hotLineCategoriesBeans.get(position).getOutLink().replace("syiptv://", "").split("/").length > 2) {
                            // With the scheme prefix removed, a link of the form a/tel/111|222
                            // splits into a, tel and 111|222, and the third segment splits on "|"
                            // into 111 and 222. The number the user picks is put into the system
                            // dial screen, not called directly.
                            List<String> stringList = new ArrayList<>();
                            //去掉前面的无关字符串
                            String[] str = hotLineCategoriesBeans.get(position).getOutLink().replace("syiptv://", "").split("/");
                            //格子用"|"切割代表多个号码
                            String[] strings = str[2].split("\\|");
                            for (String s : strings) {
                                stringList.add(s);
                            }
                            MyDialogTool.showTelList(getActivity(), stringList, new MyDialogTool.onPicker() {
                                @Override
                                public void setPicker(String str, String s2, String s3) {
                                    Intent phoneIntent = new Intent("android.intent.action.DIAL");
                                    // 将电话号码传入intent对象
                                    phoneIntent.setData(Uri.parse("tel:" + str));
                                    // 开启系统拨号器
                                    startActivity(phoneIntent);
                                }
                            });
                            return;
                        }
                        // Any other category opens its out link with the category's cid and
                        // navigation title.
                        ARouterUtils.getInstance().openOutLink(0, 0, hotLineCategoriesBeans.get(position).getOutLink(),
                                null,
                                hotLineCategoriesBeans.get(position).getCid(),
                                hotLineCategoriesBeans.get(position).getNavTitle());

                    }
                });
            }
        };
        grid.setAdapter(adapter);


        mQuickAdapter.removeAllHeaderView();
        mQuickAdapter.addHeaderView(view);
        //防止自动滚动到列表底部
        mListView.scrollToPosition(0);
    }


    @Override
    public void setSnapShotId(String snapshotid) {
        // Stored in listMap under snapshotID; onRefresh puts an empty value back.
        listMap.put("snapshotID", snapshotid);
    }

    @Override
    public void showMessage(String message) {
        // Every message shown this way is followed by a full refresh.
        ToastUtil.showShort(message);
        onRefresh();
    }

    private int totalCount;

    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void showAssistDialog(NewsListBean.DataBean.PopUpAdBean popUpAd) {
        // The pop-up dialog is shown through a shared AssistDialgo instance on this fragment's
        // child manager.
        AssistDialgo.getInstance().show(getChildFragmentManager(), popUpAd);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(TvTopEvent tvTopEvent) {
        // mColumnsBeans is the list the grid adapter was built on, so it is cleared and refilled
        // in place rather than replaced. Without setTvTop there is no grid to refill.
        if (mStationBeans == null) {
            return;
        }
        mColumnsBeans.clear();
        // The event's position indexes mStationBeans, so it must fall within the station list.
        mColumnsBeans.addAll(mStationBeans.get(tvTopEvent.getPosition()).getColumns());
        tvId = mStationBeans.get(tvTopEvent.getPosition()).getId() + "";
        mBeanCommonAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefresh(RefreshListData refreshListData) {
        // Redraws the existing rows without reloading data.
        mQuickAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventVideoStop(VideoStopEvent videoStopEvent) {
        // Every registered instance releases its player, including the fragment that posted this
        // event from setUserVisibleHint.
        if (mVideoView != null) mVideoView.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSearch(SearchsEvent searchsEvent) {
        // Reruns the current search with the event's key. The static search key and setPlayNews
        // are updated before the type check, so they change even for non-search types, which then
        // send nothing. The keyword is sent even when empty.
        BaseNewsAdapter.mSearchKey = searchsEvent.getKey();
        Map<String, Object> map = new HashMap<>(5);
        map.put("keyword", searchsEvent.getKey());
        mAdapter.setPlayNews(true);
        switch (type) {
            case "ss_zh":
                //搜索资讯
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_sp":
                map.put("type", "video");
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_zb":
                map.put("type", "live");
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_mt":
                map.put("type", "images");
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_ask":
                map.put("type", "askForPolitics");
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_search":
                map.put("type", "service");
                requestData("GET", "https://app.tv-news.example/v3/", "search/list", NewsListBean.class, map);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefresh(VideoPlaybackEvent videoPlaybackEvent) {
        // Only the page that is currently visible starts playback; the others drop the event.
        if (isVisible) {
            startPlay(videoPlaybackEvent.getPlayerContainer(), videoPlaybackEvent.getPrepareView(), videoPlaybackEvent.getUrl(), videoPlaybackEvent.getTitle(),
                    videoPlaybackEvent.getPosition(), videoPlaybackEvent.getId());
        }
    }

    /**
     * Triggers a refresh from the top. If the list is scrolled down, it smooth-scrolls to position
     * 0 and lets mScrollListener start refreshing when scrolling stops. At the top it starts
     * refreshing directly, posted to the layout's message queue.
     */
    private void ScrollToPositionRefreshing() {
        if (mListView != null) {
            if (mListView.canScrollVertically(-1)) {
                mListView.addOnScrollListener(mScrollListener);
                mListView.smoothScrollToPosition(0);
            } else {
                mSwipeToLoadLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeToLoadLayout.setRefreshing(true);
                    }
                });
            }
        }
    }

    /**
     * 滚动到顶部停止后触发刷新
     */
    RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any stop while this listener is attached starts a refresh. That is why it is added
            // only right before the smooth scroll and removed in getDatas once data arrives.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mSwipeToLoadLayout != null) {
                    mSwipeToLoadLayout.post(() -> mSwipeToLoadLayout.setRefreshing(true));
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listRefreshEvent(ListRefreshEvent listRefreshEvent) {
        // Acts only when HomeActivity is the top activity and this page is visible. It posts
        // ExpandedEvent before scrolling back and refreshing.
        if (!isActivityTop(HomeActivity.class, getActivity())) {
            return;
        }
        if (isVisible) {
            EventBus.getDefault().post(new ExpandedEvent());
            ScrollToPositionRefreshing();
        }
    }

    /**
     * 判断是否在activity的最前面
     *
     * @return
     */
    private boolean isActivityTop(Class cls, Context context) {
        // Compares the class name of the top activity in the first task returned by
        // getRunningTasks(1) with cls. Any other class gives false.
        boolean isTop = true;
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = list.get(0);
        ComponentName componentName = runningTaskInfo.topActivity;

        if (!componentName.getClassName().equals(cls.getName())) {
            isTop = false;
        }
        return isTop;
    }

    /**
     * 初始化轮播图
     *
     * @param slideshow
     * @param banner
     * @param id
     */
    private void initBanner(List<NewsListBean.DataBean.TopBean.SlideShowBean> slideshow,
                            Banner banner, String id, TextView textView) {
        List<String> images = new ArrayList<>();
        for (NewsListBean.DataBean.TopBean.SlideShowBean slideShow : slideshow) {
            images.add(slideShow.getThumb());
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new PicassoImageLoaderApi3());
        banner.setImages(images);
        banner.start();
        // Slides of any type other than 10 open their out link as type 5, and do nothing when they
        // have none.
        banner.setOnBannerListener(position -> {
            // Type 10 opens the TV page of the tapped slide.
            if (slideshow.get(position).getType() == 10) {
                //电台
                ARouterUtils.getInstance().openTv(slideshow.get(position).getContentID());
            } else if (!TextUtils.isEmpty(slideshow.get(position).getOutLink())) {
                //跳转到外链
                ARouterUtils.getInstance().openOutLink(0, 5, slideshow.get(position).getOutLink(), null);
            }

        });
        // The first slide's description shows until a page change replaces it, so the slide list
        // must not be empty.
        textView.setText(slideshow.get(0).getDescription());

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int pos) {
                // The page index is shifted down by one, and indices that fall outside the slide
                // list after the shift are ignored. With three slides, page 1 shows slide 0's
                // description, page 3 shows slide 2's, and pages 0 and 4 change nothing.
                int trueIndex = pos - 1;
                if (trueIndex < 0) {
                    return;
                }
                if (trueIndex >= slideshow.size()) {
                    return;
                }
                if (slideshow.get(trueIndex) == null) {
                    return;
                }
                textView.setText(slideshow.get(trueIndex).getDescription());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * 收藏接口
     *
     * @param contentId 收藏内容ID
     * @param type      收藏新闻类型
     * @param position  对应位置
     * @param views     视图类型
     */
    private void favorite(final int contentId, final int type, final int views, final int position) {
        // Adding a favorite requires login. The uid is sent as an int, so it must be numeric text
        // or parseInt throws.
        if (APP.getmUesrInfo() == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            ToastUtil.showShort("请先登录");
            return;
        }
        Map<String, Object> map = new HashMap<>(8);
        map.put("userID", Integer.parseInt(APP.getmUesrInfo().getData().getUid()));
        map.put("contentID", contentId);
        map.put("type", type);
        map.put("views", views);

        ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(map));
        mPresennter.accessServersObj("POST_JSON_AES", "https://app.tv-news.example/v2/", "user/favorite/create",
                BaseData.class, parameterPackUtil.sort(), new IokgoCallback() {
                    @Override
                    public void onSucceed(Object result) {
                        // On code 0 the row at position is marked collected and redrawn, and its
                        // content id is stored in preferences. The server message is toasted
                        // whatever the code.
                        if (result instanceof BaseData) {
                            BaseData datas = (BaseData) result;
                            if (datas.getCode() == 0) {
                                mList.get(position).setCollection(true);
                                mAdapter.notifyDataSetChanged();
                                PrefUtils.setNewsCollectionType(mList.get(position).getContentID() + "");
                            }
                            ToastUtil.showShort(datas.getMessage());
                        }
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param contentId
     * @param position
     */
    private void favoriteDelete(final int contentId, final int position) {
        if (APP.getmUesrInfo() == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            ToastUtil.showShort("请先登录");
            return;
        }
        // The token is built the same way as for the delete button: Base64 of the uids followed by
        // the same millisecond value that is sent as "t".
        long yst = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>(8);
        map.put("contentID", contentId);
        map.put("token", StringsUtlis.base64Encode2String((APP.getmUesrInfo().getData().getUids() + yst + "").getBytes()));
        map.put("t", yst);

        ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(map));
        mPresennter.accessServersObj("Delete_AES", "https://app.tv-news.example/v2/", "user/favorite/delete",
                BaseData.class, parameterPackUtil.sort(), result -> {
                    if (result instanceof BaseData) {
                        BaseData data = (BaseData) result;
                        // Only code 0 removes the stored id, unmarks the row and shows a toast;
                        // other results show nothing.
                        if (data.getCode() == 0) {
                            PrefUtils.removeNewsCollectionType((contentId + "").trim());
                            mList.get(position).setCollection(false);
                            mAdapter.notifyDataSetChanged();
                            ToastUtil.showShort("操作成功");
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        //登录成功刷新数据
        onRefresh();
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        // Both steps are skipped when the player objects were never created.
        if (mVodControlView != null) mVodControlView.toggleDefaultScreen();
        //解决最小化回来播放小屏问题。
        if (mVideoView != null) mVideoView.release();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // When the view goes away, any floating window from WindowsManagerPicker2 is destroyed,
        // EventBus registration is dropped if present, and the player is released.
        if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mVideoView != null) mVideoView.release();
    }

    /**
     * 网络错误时，推荐页打开备用链接
     */
    @Override
    public void showNetworkError(int code, String msg, String message) {
        // For type "1" a network error skips the base error handling; openAliUrl opens the stored
        // link instead, if one is enabled.
        if (!"1".equals(type)) {
            super.showNetworkError(code, msg, message);
        }
        if ("1".equals(type)) {
            openAliUrl();
        }

    }

    @Override
    public void showServerError(int code, String msg) {
        // Code 21001 is never shown and always triggers a refresh. Type "1" also skips the base
        // error handling and tries openAliUrl; for type "1" with 21001, openAliUrl runs first and
        // then onRefresh.
        if (!"1".equals(type) && code != 21001) {
            super.showServerError(code, msg);
        }
        if ("1".equals(type)) {
            openAliUrl();
        }

        if (code == 21001) {
            onRefresh();
        }
    }

    /**
     * 页面可见时停止其他页面的视频播放
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible posts VideoStopEvent, which every registered instance of this fragment
        // receives, so players on other pages are released.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) EventBus.getDefault().post(new VideoStopEvent());
    }

    /**
     * Set once openAliUrl has opened its link, so later errors do not open it again. onResumeLazy
     * clears it.
     */
    private boolean openUrl;

    /**
     * Opens the link stored in preferences as AliJsonData, with type 5. It does so only when the
     * data exists, its isOpenUrl flag is true, and the link has not already been opened since the
     * last resume.
     */
    public void openAliUrl() {
        //返回阿里重定向json
        AliJsonData ali = PrefUtils.getAli();
        if (ali == null) {
            return;
        }
        if (!ali.isOpenUrl()) {
            return;
        }
        if (openUrl) {
            return;
        }
        openUrl = true;
        ARouterUtils.getInstance().openOutLink(0, 5, ali.getUrl(), ali.getShareBean());
    }
}
