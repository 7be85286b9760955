/*
 * Shows a paged, pull-to-refresh list of news items. The type string picks the endpoint and query
 * parameters, and presenter callbacks build optional header views: banner and pinned titles, food
 * top, TV station grid, weather and hotline top. All rows share one VideoView; startPlay moves it
 * into the tapped row, while releaseVideoView and a detach listener take it out again. mCurPos,
 * currId, isSeek and videoPositionMap track which row plays and where to resume. doRequest wires
 * the list, registers for EventBus, builds the player and loads data, and onDestroyViewLazy
 * unregisters and releases the player.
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
import com.pelmevex.app189411.view.CommonDialog;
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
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
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List fragment over NewsListBean.DataBean.ListBean rows, driven by RtPresenter through the IRtV
 * callbacks (data pages, headers, errors, messages) and refreshed through OnRefreshListener.
 */
public class VideoFragment extends BaseRecycleViewFragment<NewsListBean.DataBean.ListBean, RtPresenter> implements IRtV, OnRefreshListener {
    public static final String TAG = "RecyclerViews";
    /**
     * Food top header binding; once set by the first initTopViews call, later initTopViews calls
     * do nothing.
     */
    private ViewFoodTopBinding mBinding;
    /**
     * TV station header binding; once set by the first setTvTop call, later setTvTop calls do
     * nothing and station switches go through eventMsg instead.
     */
    private ViewTvTopBinding mTvTopBinding;
    /**
     * Header shared by initBanner and setStickyList; onRefresh sets it to null so the next of
     * those calls inflates a fresh one.
     */
    private View view;
    /**
     * Created once in initAdapter and returned on every later call, so flags set on it
     * (setPlayNews, setShowEdit, the video-start callback) stay with the list.
     */
    private BaseNewsAdapter mAdapter;
    /**
     * Sent as the id request parameter only when it is non-empty.
     */
    private String id;
    /**
     * Search keyword read from the "key" argument by the search types in initDatas.
     */
    private String key;
    /**
     * Delete mode flag; once it is true, inintDelete marks every item from later pages as
     * deletable too.
     */
    private boolean isDelete;
    /**
     * Last total reported by the presenter through setTotalCount.
     */
    private int totalCount;
    /**
     * Weather header binding, rebound to a newly inflated view on every setWeatherTop call.
     */
    private JViewSxTopBinding mSxTopBinding;
    /**
     * Added as cid to the hotline ("disclosure") request only when non-zero; type "18" and
     * setKeyword read a local of the same name from the arguments instead.
     */
    private int categoryID;
    /**
     * Non-zero when the hotline list shows one user's posts: it then replaces the signed-in uid in
     * requests, suppresses the hotline top header and ignores taps that would open a user page.
     */
    private int userID;


    /**
     * Sets the root layout and creates the LinearLayoutManager that startPlay and the auto-play
     * scroll listener query for row views; any exception from the constructor is swallowed.
     */
    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_view_list_video);
        try {
            mLayoutManager = new LinearLayoutManager(mContext);
        } catch (Exception e) {
        }

    }


    /**
     * Prepares the list, the event subscription and the player before initDatas sends the first
     * request. initAutomation turns nested scrolling off and the later isSlide(true) turns it back
     * on, so the list ends up with nested scrolling enabled.
     */
    @Override
    public void doRequest() {
        initRV(2, 0);
        // Matched by the isRegistered check and unregister in onDestroyViewLazy; the @Subscribe
        // methods below only fire after this call.
        EventBus.getDefault().register(this);
        initVideoView();
        initRecyclerView();
        mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(getActivity(), R.drawable.item_decoration_8dp));
        setNewsSwitch(true);
        initAutomation();
        initDatas();

        // For the county list the area picker appears while the "xs" preference is still true and
        // the saved location lacks the fixed place string; choosing a city in the dialog stores
        // false, so the picker stops appearing on later loads.
        if ("xs".equals(type)) {
            if (PrefUtils.getBoolean(mContext, "xs", true)) {
                String location = PrefUtils.getLOCATION(mContext);
                if (location.indexOf("张湾") == -1) {
                    showAreaDialgo();
                }
            }
        }

        // Video taps in the adapter come back here with the row's container, prepare view, source,
        // title, position and content id, and go straight to startPlay.
        mAdapter.setOnVideoStart((playerContainer, prepareView, url, title, position, id) -> {
            startPlay(playerContainer, prepareView, url, title, position, id);
        });

        isSlide(true);

        // Hot list only: sets the refresh layout's background; if the swipeToLoadLayout view or
        // the color lookup throws, the exception is ignored.
        if ("1".equals(type)) {
            try {
                View swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
                if (APP.getIsBlack()) {
                    swipeToLoadLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    swipeToLoadLayout.setBackgroundColor(getResources().getColor(R.color.white));
                }
            } catch (Exception e) {
            }

        }

    }


    /**
     * Called from getDatas after each page arrives so newly loaded items follow delete mode. When
     * isDelete is false the items are left as they are, so switching the mode off depends on
     * setDelete resetting every loaded item.
     */
    private void inintDelete() {
        if (isDelete) {
            for (NewsListBean.DataBean.ListBean listBean : mList) {
                listBean.setDelete(isDelete);
            }
        }
    }

    /**
     * Ignored while the list is empty, and the flag is not stored in that case either; otherwise
     * it stores the mode, stamps every loaded item and redraws the whole list.
     */
    public void setDelete(boolean delete) {
        if (mList.size() > 0) {
            isDelete = delete;
            for (NewsListBean.DataBean.ListBean listBean : mList) {
                listBean.setDelete(delete);
            }
            mQuickAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Does nothing when mListView is null, for instance if called before the list view exists.
     */
    public void isSlide(boolean slide) {
        if (mListView != null) {
            mListView.setNestedScrollingEnabled(slide);
        }
    }

    /**
     * Builds the single player and controller that every row shares. The state listener handles
     * two things: on idle it detaches the player and clears the playing row, and on state 3 it
     * does the one-time resume seek for currId.
     */
    protected void initVideoView() {

        mVideoView = new VideoView<>(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Idle follows a release: the player leaves its row, the old row goes to mLastPos,
                // and mCurPos = -1 means no row plays, so startPlay's same-row check lets the row
                // start again.
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
                // 开始播放后跳到上次记录的进度
                if (playState == 3) {
                    // Saved values are thousandths of the duration, so a saved 250 with duration
                    // 120000 seeks to 250 * 120000 / 1000 = 30000. A zero duration or no saved
                    // entry skips the seek. Each branch, including the exception one, sets isSeek,
                    // so the restore happens once per startPlay and seek-bar updates are stored
                    // from then on.
                    try {
                        if (!isSeek && !TextUtils.isEmpty(currId)) {
                            Integer integer = videoPositionMap.get(currId);
                            long duration = mVodControlView.getDuration();
                            if (integer != null && duration > 0) {
                                mVideoView.seekTo(integer * duration / 1000);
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

        // The error, complete, title, VOD bar and gesture components are shared by all rows; only
        // the prepare view changes per playback and is added in startPlay.
        mController = new StandardVideoController(getActivity());

        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);

        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);

        mVodControlView = new VodControlView(getActivity());
        mController.addControlComponent(mVodControlView);

        GestureView gestureView = new GestureView(getActivity());
        mController.addControlComponent(gestureView);

        //根据屏幕方向自动进入/退出全屏
        mController.setEnableOrientation(true);

        mController.setFocusableInTouchMode(true);

        // Binds the controller to the player once; the controller moves with the player from row
        // to row.
        mVideoView.setVideoController(mController);

        // Stores progress under currId only while isSeek is true, so positions the bar reports
        // before the resume seek cannot overwrite the saved value.
        mVodControlView.addOnSeekChangeListener(new VodControlView.OnSeekChangeListener() {
            @Override
            public void onSeekChange(int position) {
                if (isSeek) {
                    videoPositionMap.put(currId, position);
                }
            }
        });

        // Opens the search list scoped to "video".
        findViewById(R.id.search).setOnClickListener(v -> {
            ARouterUtils.getInstance().openSearchList("video");
        });

        // Shows a notice dialog in which both buttons only dismiss it.
        findViewById(R.id.tv_null).setOnClickListener(v -> {
            CommonDialog builder = new CommonDialog(getContext());
            builder.setMessage("正在建设中！").setTitle("提示").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    builder.dismiss();
                }

                @Override
                public void onNegtiveClick() {
                    builder.dismiss();
                }
            }).show();
        });

    }

    /**
     * Stops playback when the playing row is scrolled out of the window, unless the player is in
     * fullscreen, so rotating or going fullscreen does not end playback.
     */
    private void initRecyclerView() {

        mListView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // startPlay inserts the player at index 0 of player_container, which is why only
                // child 0 is compared with mVideoView.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }
        });
    }

    /**
     * Plays url in the row at position. A tap on the row that is already playing is ignored.
     * Otherwise earlier playback is torn down, then the source and titles are set. The player
     * moves into playerContainer and starts only if the layout manager still has a view for
     * position; if not, the method returns with the source set but nothing playing.
     */
    protected void startPlay(FrameLayout playerContainer, PrepareView prepareView, String url, String title, int position, String id) {
        if (mCurPos == position) return;
        // Cleared after the same-row check, so the next state-3 callback can restore the saved
        // progress for the new currId.
        isSeek = false;
        currId = id;
        // A playing row is released fully, which also leaves fullscreen and restores portrait
        // before the player changes rows.
        if (mCurPos != -1) {
            releaseVideoView();
        }

        // Released again even when no row was playing, so a player that still holds an older
        // source is reset before setUrl.
        mVideoView.release();

        mVideoView.setUrl(url);
        mVodControlView.setTitles(title);
        mTitleView.setTitle(title);

        // The row can already be recycled between the tap or event and this call; in that case
        // there is no container to play in.
        if (mLayoutManager.findViewByPosition(position) == null) return;

        // Adds this row's prepare view to the shared controller for this playback.
        mController.addControlComponent(prepareView, true);
        // Detaches the player from its previous row first, because adding a view that still has a
        // parent throws IllegalStateException.
        Utils.removeViewFormParent(mVideoView);
        playerContainer.addView(mVideoView, 0);

        mVideoView.start();

        // Set only after start, so the detach listener and the same-row check treat this row as
        // the playing one.
        mCurPos = position;

        // Shows the speed control and rebinds its listener on each start so speed changes go to
        // the shared player.
        mVodControlView.setSpeedVisibility(View.VISIBLE);

        // 设置倍速播放倍数；
        mVodControlView.setSpeedListener(new VodControlView.SpeedListener() {
            @Override
            public void onSpeedChanged(float speed) {
                mVideoView.setSpeed(speed);
            }
        });

    }

    /**
     * Stops the player, leaves fullscreen, forces portrait orientation if another orientation was
     * requested, and marks no row as playing. Used by startPlay, the detach listener and
     * onRefresh; getActivity() must be non-null when it runs.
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
     * Browsing history ("lljl") is read from local storage in initDatas and gets no load-more
     * listener. All other types ask for the next page through onLoadMore when the adapter is 5
     * items from the end.
     */
    private void initAutomation() {
        System.out.println("---------------------- type = " + type);
        if ("lljl".equals(type)) {
            return;
        }
        mQuickAdapter.setOnLoadMoreListener(this::onLoadMore);
        mQuickAdapter.setPreLoadNumber(5);
        mListView.setNestedScrollingEnabled(false);
    }


    /**
     * Used only by ScrollToPositionRefreshing: it is added before the smooth scroll to the top,
     * and once the scroll comes to rest it starts pull-to-refresh. getDatas removes it when the
     * new page arrives, so later idle scrolls do not refresh again.
     */
    RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mSwipeToLoadLayout != null) {
                    // Posted so setRefreshing runs after the current scroll callback has returned.
                    mSwipeToLoadLayout.post(() -> mSwipeToLoadLayout.setRefreshing(true));
                }
            }
        }
    };

    /**
     * Lets getDatas send the GET_CACHE request for the hot list once per fragment instance.
     */
    private boolean isCache = true;

    /**
     * Runs for every delivered page, and also for the cached hot list from initCache and the
     * browsing history fed in directly from initDatas.
     */
    @Override
    public void getDatas(String datas, String page) {
        super.getDatas(datas, page);
        // The scroll-to-top refresh trigger has done its job once data arrives, so it is removed
        // here.
        mListView.removeOnScrollListener(mScrollListener);
        // Ends the adapter's loading-more state so the next load-more can fire.
        mQuickAdapter.loadMoreComplete();
        // Newly delivered items would otherwise show without delete mode while older ones show it.
        inintDelete();
        if (!TextUtils.isEmpty(type)) {
            if ("1".equals(type)) {
                // The flag is cleared before the request is sent, so later pages and refreshes do
                // not repeat it; the request always asks for page 1.
                if (isCache) {
                    isCache = false;
                    HashMap<String, String> map = new HashMap<>(8);
                    map.put("page", "1");
                    mPresennter.accessServers("GET_CACHE", "https://app.newsapp.example/v1/", "hotPush/list", BaseData.class, map);
                }

            }
        }
    }

    /**
     * Removes from a JSON page every item whose hotPushID matches one already in the adapter.
     * Pairs where both ids are 0 are not counted as duplicates. Example: shown ids [5, 0] and page
     * [5, 7, 0]: 5 matches, 0 against 0 is skipped, 0 against 5 differs, so [7, 0] is serialized
     * and returned. A null or empty parse result returns the input string unchanged.
     */
    private String repeatListWayThird(String s) {
        List<NewsListBean.DataBean.ListBean> servelist = GsonUtil.GsonToList(s, NewsListBean.DataBean.ListBean.class);
        if (servelist == null) {
            return s;
        }
        if (servelist.size() == 0) {
            return s;
        }
        List<NewsListBean.DataBean.ListBean> list = mQuickAdapter.getData();
        List<NewsListBean.DataBean.ListBean> mRepeatBeans = new ArrayList<>();
        for (NewsListBean.DataBean.ListBean suNewBean : list) {
            for (NewsListBean.DataBean.ListBean serveBean : servelist) {
                if (serveBean.getHotPushID() == 0 && suNewBean.getHotPushID() == 0) {
                    continue;
                } else {
                    if (serveBean.getHotPushID() == suNewBean.getHotPushID()) {
                        mRepeatBeans.add(serveBean);
                    }
                }
            }
        }
        // A page item matching several shown items is collected more than once; removeAll still
        // drops it once from servelist.
        if (mRepeatBeans.size() > 0) {
            servelist.removeAll(mRepeatBeans);
        }
        return GsonUtil.GsonString(servelist);
    }


    /**
     * Creates the presenter bound to this fragment as its view.
     */
    @Override
    public RtPresenter newP() {
        return new RtPresenter(this);
    }

    @Override
    public Class setClass() {
        return NewsListBean.DataBean.ListBean.class;
    }


    /**
     * Builds the adapter only on the first call; later calls return the same instance and ignore
     * the list passed in.
     */
    @Override
    public BaseQuickAdapter initAdapter(List<NewsListBean.DataBean.ListBean> list) {
        if (mAdapter == null) {
            mAdapter = new BaseNewsAdapter(list, getActivity());
        }
        return mAdapter;
    }


    /**
     * 加载缓存
     */
    private void initCache() {
        // Only the hot list ("1") reads a cache. The OkGo cache entry under the full hot-list URL
        // is parsed, and if its code is 0 its items go to getDatas with an empty page string. This
        // all happens before initDatas sends the network request; a missing entry, failed parse or
        // non-zero code shows nothing.
        if (!"1".equals(type)) {
            return;
        }
        CacheEntity entity = CacheManager.getInstance().get("https://app.newsapp.example/v1/hotPush/list");
        if (entity == null) {
            return;
        }
        NewsListBean newsListBean = GsonUtil.GsonToBean((String) entity.getData(), NewsListBean.class);
        if (newsListBean == null) {
            return;
        }
        if (newsListBean.getCode() != 0) {
            return;
        }
        getDatas(GsonUtil.GsonString(newsListBean.getData().getList()), "");
    }

    /**
     * 初始化数据
     */

    private void initDatas() {
        // Shows any cached items first, then builds the shared parameter map: cid and id are added
        // only when non-empty.
        initCache();
        HashMap hashMap = new HashMap(8);
        if (!TextUtils.isEmpty(cid)) {
            hashMap.put("cid", cid);
        }
        if (!TextUtils.isEmpty(id)) {
            hashMap.put("id", id);
        }

        // type picks the endpoint. Types that pass null instead of hashMap send none of the shared
        // parameters, cid included.
        switch (type) {
            case "1":
                requestData("GET", "https://app.newsapp.example/v1/", "hotPush/list", NewsListBean.class, null);
                break;
            case "2":
                requestData("GET", "https://app.newsapp.example/v1/", "video/list", NewsListBean.class, hashMap);
                break;
            case "topic":
                requestData("GET", "https://app.newsapp.example/v1/", "topic/list", NewsListBean.class, null);
                break;
            case "3":
                requestData("GET", "https://app.newsapp.example/v1/", "live/list", NewsListBean.class, null);
                break;
            case "4":
                requestData("GET", "https://app.newsapp.example/v1/", "politician/list", NewsListBean.class, null);
                break;
            case "5":
                requestData("GET", "https://app.newsapp.example/v1/", "atlas/list", NewsListBean.class, hashMap);
                break;
            case "6":
                requestData("GET", "https://app.newsapp.example/v1/", "food/list", NewsListBean.class, hashMap);
                break;
            case "7":
                requestData("GET", "https://app.newsapp.example/v1/", "special/list", NewsListBean.class, null);
                break;
            case "8":
                requestData("GET", "https://app.newsapp.example/v1/", "cooperation/list", NewsListBean.class, hashMap);
                break;
            case "11":
                requestData("GET", "https://app.newsapp.example/v1/", "bbs/good/list", NewsListBean.class, null);
                break;
            case "12":
                requestData("GET", "https://app.newsapp.example/v1/", "bbs/forumThread/list", NewsListBean.class, hashMap);
                break;
            case "16":
                requestData("GET", "https://app.newsapp.example/v1/", "politician/channel", NewsListBean.class, null);
                break;
            case "17":
                // typeID is sent only when non-zero; tag is always put, even when the argument is
                // absent.
                if (getArguments().getInt("typeID", 0) != 0) {
                    hashMap.put("typeID", getArguments().getInt("typeID") + "");
                }
                hashMap.put("tag", getArguments().getString("tag"));
                requestData("GET", "https://app.newsapp.example/v1/", "askForPolitics/list", NewsListBean.class, hashMap);
                break;
            case "20":
                // Replaces the default cid with the videoId argument, which becomes "0" when the
                // argument is missing.
                hashMap.put("cid", getArguments().getInt("videoId") + "");
                requestData("GET", "https://app.newsapp.example/v1/", "video/list", NewsListBean.class, hashMap);
                break;
            case "24":
                requestData("GET", "https://app.newsapp.example/v1/", "news/hotList", NewsListBean.class, null);
                break;
            case "xs":
                requestData("GET", "https://app.newsapp.example/v1/", "counties/list", NewsListBean.class, hashMap);
                break;
            case "sc":
                // 个人收藏
                hashMap.put("uid", APP.getmUesrInfo().getData().getUid());
                hashMap.put("token", APP.getmUesrInfo().getData().getToken());
                requestData("GET", "https://app.newsapp.example/v1/", "user/favorite/list", NewsListBean.class, hashMap);
                break;
            case "lljl":
                // 浏览记录 使用缓存
                mSwipeToLoadLayout.setLoadMoreEnabled(false);
                mSwipeToLoadLayout.setRefreshEnabled(false);
                String jsonstr = PrefUtils.getFootprint();
                getDatas(jsonstr, "");
                break;
            case "wdpl":
                hashMap.put("uid", APP.getmUesrInfo().getData().getUid());
                requestData("GET", "https://app.newsapp.example/v1/", "user/comment/list", NewsListBean.class, hashMap);
                break;


            case "enjoymore":
                // 赏析
                requestData("GET", "https://app.newsapp.example/v1/", "food/appreciationList", NewsListBean.class, null);
                break;

            case "ss_sp":
                // Each search type sets a scope, adds the keyword only when non-empty, and puts
                // the key in the adapter's static mSearchKey, which is shared by every
                // BaseNewsAdapter. The combined search "ss_zh" sends no scope.
                hashMap.put("type", "video");
                key = getArguments().getString("key");
                if (!TextUtils.isEmpty(key)) {
                    hashMap.put("keyword", key);
                }
                BaseNewsAdapter.mSearchKey = key;
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, hashMap);
                break;
            case "ss_zh":
                key = getArguments().getString("key");
                if (!TextUtils.isEmpty(key)) {
                    hashMap.put("keyword", key);
                }
                BaseNewsAdapter.mSearchKey = key;
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, hashMap);
                break;
            case "ss_zb":
                hashMap.put("type", "live");
                key = getArguments().getString("key");
                if (!TextUtils.isEmpty(key)) {
                    hashMap.put("keyword", key);
                }
                BaseNewsAdapter.mSearchKey = key;
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, hashMap);
                break;
            case "ss_mt":
                hashMap.put("type", "images");
                key = getArguments().getString("key");
                if (!TextUtils.isEmpty(key)) {
                    hashMap.put("keyword", key);
                }
                BaseNewsAdapter.mSearchKey = key;
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, hashMap);
                break;
            case "ss_ask":
                hashMap.put("type", "askForPolitics");
                key = getArguments().getString("key");
                if (!TextUtils.isEmpty(key)) {
                    hashMap.put("keyword", key);
                }
                BaseNewsAdapter.mSearchKey = key;
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, hashMap);
                break;

            case "ss_search":
                hashMap.put("type", "service");
                key = getArguments().getString("key");
                if (!TextUtils.isEmpty(key)) {
                    hashMap.put("keyword", key);
                }
                BaseNewsAdapter.mSearchKey = key;
                mAdapter.setPlayNews(true);
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, hashMap);
                break;


            case "hotLine":
                // 民生话题
                requestData("GET", "https://app.newsapp.example/v1/", "hotLine/home", NewsListBean.class, null);
                break;

            case "new_hotLine":
                requestData("GET", "https://app.newsapp.example/v3/", "hotLine/home", NewsListBean.class, hashMap);
                break;

            case "disclosure":
                //问政民声
                userID = getArguments().getInt("userID", 0);
                if (APP.getmUesrInfo() != null) {
                    hashMap.put("userID", APP.getmUesrInfo().getData().getUid());
                }
                if (userID != 0) {
                    hashMap.put("userID", userID + "");
                    hashMap.put("userCenter", "true");
                }
                if (categoryID != 0) {
                    hashMap.put("cid", categoryID + "");
                }
                requestData("GET", "https://app.newsapp.example/v1/", "hotLine/list-v1.1", NewsListBean.class, hashMap);
                break;

            case "ASK_MY":
                if (APP.getmUesrInfo() != null) {
                    hashMap.put("userID", APP.getmUesrInfo().getData().getUid());
                }
                requestData("GET", "https://app.newsapp.example/v1/", "askForPolitics/my", NewsListBean.class, hashMap);
                break;
            case "cooperation_activity":
                requestData("GET", "https://app.newsapp.example/v1/", "cooperation/activity/list", NewsListBean.class, hashMap);
                break;
            case "18":
                String action = getArguments().getString("action");
                if (!TextUtils.isEmpty(action)) {
                    hashMap.put("action", action);
                }
                // This local shadows the categoryID field, so this type reads the argument and
                // ignores the field.
                int categoryID = getArguments().getInt("categoryID");
                if (categoryID != 0) {
                    hashMap.put("categoryID", "" + categoryID);
                }
                String keyword = getArguments().getString("keyword");
                if (!TextUtils.isEmpty(keyword)) {
                    hashMap.put("keyword", keyword);
                }
                String token = getArguments().getString("token");
                if (!TextUtils.isEmpty(token)) {
                    hashMap.put("token", token);
                    // A token argument shows edit controls on rows as well as authenticating the
                    // request.
                    mAdapter.setShowEdit(true);
                }
                requestData("GET", "https://app.newsapp.example/v1/", "supplyAndDemand/list", NewsListBean.class, hashMap);
                break;

            default:
                // Unknown types load the general news list, and a non-zero videoId argument
                // overrides the default cid.
                if (getArguments().getInt("videoId", 0) != 0) {
                    hashMap.put("cid", getArguments().getInt("videoId") + "");
                }
                requestData("GET", "https://app.newsapp.example/v1/", "news/list", NewsListBean.class, hashMap);
                break;
        }
    }

    /**
     * Re-queries the supply-and-demand list with a new keyword and the categoryID argument. Unlike
     * type "18" it sends no action or token, and the key is sent even when empty.
     */
    public void setKeyword(String key) {
        HashMap hashMap = new HashMap(10);
        int categoryID = getArguments().getInt("categoryID");
        if (categoryID != 0) {
            hashMap.put("categoryID", "" + categoryID);
        }
        hashMap.put("keyword", key);
        requestData("GET", "https://app.newsapp.example/v1/", "supplyAndDemand/list", NewsListBean.class, hashMap);
    }


    /**
     * The dialog receives the stored county channel's category name under "url". On success the
     * "xs" preference is set to false, so doRequest stops showing the picker, and CitiesData
     * carries the chosen city and windows to subscribers; errors are ignored.
     */
    private void showAreaDialgo() {
        System.out.println("------------------- 当前选择的显示  " + PrefUtils.getLOCATION(getActivity()));
        AreaDialgo areaDialgo = new AreaDialgo();
        Bundle bundle = new Bundle();
        bundle.putString("url", PrefUtils.getXSChannel(getActivity()).getCateName());
        areaDialgo.setArguments(bundle);
        areaDialgo.show(getActivity().getSupportFragmentManager(), new AreaDialgo.AreaCallBack() {
            @Override
            public void onSucceed(String city, String windows) {
                PrefUtils.setBoolean(mContext, "xs", false);
                EventBus.getDefault().post(new CitiesData(city, windows));
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Routes a tap by content type. iType 0 means use data's own type, as the pinned titles do.
     * Types without a case do nothing.
     */
    private void handleItemClick(int iType, NewsListBean.DataBean.ListBean data, int position) {
        // Example: a pinned title whose bean has type 8 arrives with iType 0, is resolved to 8 and
        // opens the forum detail page.
        if (iType == 0) {
            iType = data.getType();
        }
        switch (iType) {
            case 1:
                ARouterUtils.getInstance().openNewsWebDetails(data.getContentID(), data.getType(), data.getViews(),
                        ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter("" + data.getContentID()), data.getShareBean());
                break;
            case 2:
                ARouterUtils.getInstance().openPhoto(data.getContentID(), 1, null, null);
                break;
            case 4:
                if (TextUtils.isEmpty(data.getOutLink())) {
                    ARouterUtils.getInstance().openLive(data.getContentID());
                } else {
                    // Before an external live link opens, the FM player view and any floating
                    // window are torn down.
                    FmUtils.getInstance().viewRelease();
                    if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
                        WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
                        WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
                    }
                    ARouterUtils.getInstance().openOutLink(data.getContentID(), data.getType(), data.getOutLink(), data.getShareBean());
                }
                break;
            case 5:
            case 6:
                if (!TextUtils.isEmpty(data.getOutLink())) {
                    ARouterUtils.getInstance().openOutLink(data.getContentID(), data.getType(), data.getOutLink(), data.getShareBean());
                }
                break;
            case 7:
                if (!TextUtils.isEmpty(data.getOutLink())) {
                    ARouterUtils.getInstance().openOutLink(data.getContentID(), data.getType(), data.getOutLink(), data.getShareBean());
                }
                break;
            case 8:
                ARouterUtils.getInstance().openNewsWebDetails(data.getContentID(), data.getType(), data.getViews(),
                        ApiConfig.BBS_DETAIL + "?contentID=" + data.getContentID(), data.getShareBean());
                break;
            case 10:
                ARouterUtils.getInstance().openTv(data.getContentID());
                break;

            case 16:
                // When the list was opened to pick a topic for a comment, the choice goes back
                // through ReplaceEvent and the screen closes instead of opening the topic.
                if (getArguments().getBoolean("isComment", false)) {
                    EventBus.getDefault().post(new ReplaceEvent(data.getTitle(), data.getContentID() + ""));
                    getActivity().finish();
                    return;
                }
                ARouterUtils.getInstance().openTopic(data.getContentID());
                break;
            case 17:
                if (TextUtils.isEmpty(data.getOutLink())) {
                    Intent intent = new Intent(getActivity(), SubjectListActivity.class);
                    intent.putExtra("cid", data.getContentID());
                    startActivity(intent);
                } else {
                    ARouterUtils.getInstance().openOutLink(data.getContentID(), data.getType(), data.getOutLink(), data.getShareBean());
                }
                break;
            case 18:
                ARouterUtils.getInstance().openNewsWebDetails(data.getContentID(), data.getType(), data.getViews(),
                        ApiConfig.INFO_DETAIL + "?contentID=" + data.getContentID(), data.getShareBean());
                break;
            case 19:
                if (TextUtils.isEmpty(data.getOutLink())) {
                    ARouterUtils.getInstance().openFMLive(data.getContentID());
                } else {
                    FmUtils.getInstance().viewRelease();
                    if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
                        WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
                        WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
                    }
                    ARouterUtils.getInstance().openOutLink(data.getContentID(), data.getType(), data.getOutLink(), data.getShareBean());
                }
                break;
            case 22:
                // Item type 38 is passed on to the short-video screen; other items open it with
                // the content id only.
                if (data.getItemType() == 38) {
                    ARouterUtils.getInstance().openHomeTikToActivity(data.getContentID(), data.getItemType() + "");
                } else {
                    ARouterUtils.getInstance().openHomeTikToActivity(data.getContentID());
                }
                break;
            case 23:
                ARouter.getInstance().build("/syiptv/home/LdjActivity").withString("name", data.getName()).navigation();
                break;
            case 25:
                // Items without extra content are ignored, since the comment page needs its
                // content id.
                if (data.getExtraContent() == null) {
                    return;
                }
                ARouterUtils.getInstance().openDisclosureCommentActivity(data.getExtraContent().getContentID());
                break;
            case 26:
                ARouterUtils.getInstance().openNewsWebDetails(data.getContentID(), data.getType(), data.getViews(),
                        ApiConfig.ASK_DETAIL + StringsUtlis.initOutLinkParameter("" + data.getContentID()), data.getShareBean());
                break;
        }
    }


    /**
     * Saves the item to browsing history before routing. The routing type comes from the list
     * entry at position, and a 0 there makes handleItemClick use data's own type.
     */
    @Override
    protected void onListItemClick(NewsListBean.DataBean.ListBean data, int position) {
        super.onListItemClick(data, position);
        upDataFootprint(data);
        handleItemClick(mList.get(position).getType(), data, position);
    }


    /**
     * Only types up to 10 and type 17 enter browsing history, which the "lljl" list reads back
     * through PrefUtils.getFootprint. Example: a type 8 item is stored, a type 16 item is not.
     */
    private void upDataFootprint(NewsListBean.DataBean.ListBean data) {
        if (data.getType() <= 10 || data.getType() == 17) {
            //缓存
            PrefUtils.addFootprint(data);
        }
    }


    /**
     * Hotline items (views 27 or 43) go to disclosureClick with their extra content. Every other
     * tap is routed by the clicked view's id. isVideo is cleared for these taps and set again only
     * when a type 3 item is shared.
     */
    @Override
    protected void OnListChildClickListener(NewsListBean.DataBean.ListBean itemBean, BaseQuickAdapter adapter, View view, int position) {
        super.OnListChildClickListener(itemBean, adapter, view, position);
        if (itemBean.getViews() == 27) {
            //问政民声
            disclosureClick(itemBean.getExtraContent(), adapter, view, position);
            return;
        }
        if (itemBean.getViews() == 43) {
            disclosureClick(itemBean.getExtraContent(), adapter, view, position);
            return;
        }
        isVideo = false;
        switch (view.getId()) {

            case R.id.delete:


                // Without a signed-in user the login screen opens and nothing is deleted.
                if (APP.getmUesrInfo() == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    ToastUtil.showShort("请先登录");
                    return;
                }

                long time = System.currentTimeMillis();

                HashMap js = new HashMap(2);
                js.put("contentID", itemBean.getContentID());
                // token is base64 of uids followed by the millisecond time, and t carries the same
                // time. Example: uids "42" at time 1000 gives base64 of "421000". The map then
                // goes through ParameterPackUtil and sort() before being sent.
                js.put("token", StringsUtlis.base64Encode2String((APP.getmUesrInfo().getData().getUids() + time + "").getBytes()));
                js.put("t", time);

                ParameterPackUtil auto2 = new ParameterPackUtil(JSON.toJSONString(js));

                // On success the whole list reloads, so the removed favorite disappears.
                mPresennter.accessServersObj("Delete_AES", "https://app.newsapp.example/v2/", "user/favorite/delete", BaseBeans.class, auto2.sort(), o -> {
                    ToastUtil.showShort("操作成功");
                    onRefresh();
                });


                break;
            case R.id.fabu:
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, LifeServiceReleaseActivity.class));
                break;
            case R.id.fl_more:
            case R.id.more:

                // The checks run in order and return at the first type that matches; any type not
                // listed falls through to the break and does nothing.
                if (itemBean.getType() == 13) {
                    getActivity().startActivity(new Intent(getActivity(), LifeServiceActivity.class));
                    return;
                }

                if (itemBean.getType() == 14) {
                    getActivity().startActivity(new Intent(getActivity(), News24Activity.class));
                    return;
                }
                if (itemBean.getType() == 12) {
                    ARouterUtils.getInstance().openTopicListActivity(false);
                    return;
                }
                if (itemBean.getType() == 15) {
                    getActivity().startActivity(new Intent(getActivity(), AudioListActivity.class));
                    return;
                }
                if (itemBean.getType() == 21) {
                    // 特邀直播间
                    EventBus.getDefault().post(new StartVideoEvent());
                    return;
                }
                if (itemBean.getType() == 27) {

                    // Types 27 and 30 open their outLink only when it is set; an empty link
                    // ignores the tap.
                    if (TextUtils.isEmpty(itemBean.getOutLink())) {
                        return;
                    }
                    ARouterUtils.getInstance().openOutLink(0, itemBean.getType(), itemBean.getOutLink(), itemBean.getShareBean());
                    return;
                }
                if (itemBean.getType() == 30) {
                    if (TextUtils.isEmpty(itemBean.getOutLink())) {
                        return;
                    }
                    ARouterUtils.getInstance().openOutLink(0, itemBean.getType(), itemBean.getOutLink(), itemBean.getShareBean());
                    return;
                }

                if (itemBean.getType() == 32) {
                    startActivity(new Intent(getActivity(), ChannelListActivity.class));
                    return;
                }
                break;


            case R.id.fl_pl:
                ARouterUtils.getInstance().openPlList(itemBean.getContentID(), itemBean.getType());
                break;

            case R.id.fl_sc:
                // Toggles the favorite: collected items are removed, others are added, and both
                // paths check login and update the row at position on success.
                if (itemBean.isCollection()) {
                    favoriteDelete(itemBean.getContentID(), position);
                } else {
                    favorite(itemBean.getContentID(), itemBean.getType(), itemBean.getViews(), position);
                }
                break;


            case R.id.l_41:
                // Opens the row's outLink with no content id, type or share data.
                ARouterUtils.getInstance().openOutLink(0, 0, itemBean.getOutLink(), null);
                break;


            case R.id.fl_share:
                // A shared type 3 item is kept in mBean with isVideo set; any other share clears
                // both.
                if (itemBean.getType() == 3) {
                    isVideo = true;
                    mBean = itemBean;
                } else {
                    isVideo = false;
                    mBean = null;
                }
                String title = itemBean.getShareTitle();
                String url = itemBean.getShareUrl();
                String thum = "";
                String description = "";

                // An empty description becomes two spaces rather than an empty string.
                if (TextUtils.isEmpty(itemBean.getShareDescription())) {
                    description = "  ";
                } else {
                    description = itemBean.getShareDescription();
                }

                // Thumbnail fallback order: share thumb, then thumb, then the first ext image,
                // then a single space.
                if (!TextUtils.isEmpty(itemBean.getShareThumb())) {
                    thum = itemBean.getShareThumb();
                } else if (!TextUtils.isEmpty(itemBean.getThumb())) {
                    thum = itemBean.getThumb();
                } else {
                    if (itemBean.getExt().size() > 0) {
                        thum = itemBean.getExt().get(0);
                    } else {
                        thum = " ";
                    }
                }
                ShareDialog shareDialog = new ShareDialog();

                // A missing share title falls back to the item title.
                if (TextUtils.isEmpty(title)) {
                    title = itemBean.getTitle();
                }

                // 描述与标题相同时不显示描述
                if (description.equals(itemBean.getShareTitle())) {
                    description = "  ";
                }

                String postUrl = itemBean.getSharePosterThumb();
                shareDialog.show(getChildFragmentManager(), title, url, thum, description, postUrl);
                break;
            case R.id.sad_delete:
                // Reads the session token from the signed-in user and sends the signed body
                // through the presenter; no result callback is attached here.
                HashMap hashMap = new HashMap(5);
                hashMap.put("contentID", itemBean.getContentID());
                hashMap.put("token", APP.getmUesrInfo().getData().getToken());

                ParameterPackUtil auto = new ParameterPackUtil(JSON.toJSONString(hashMap));

                mPresennter.accessServersObj("Delete_AES", "https://app.newsapp.example/v2/", "supplyAndDemand/delete", DeleteBean.class, auto.sort());
                break;
            case R.id.sad_editor:
                // Reopens the release form for this content id to edit it.
                ARouterUtils.getInstance().openLifeServiceRelease(itemBean.getContentID());
                break;

            case R.id.img_24:
                getActivity().startActivity(new Intent(getActivity(), News24Activity.class));
                break;
            default:
                break;


        }
    }


    /**
     * 民生话题的 点击 事件。
     */
    public void disclosureClick(NewsListBean.DataBean.ListBean.ExtraContentBean itemBean, BaseQuickAdapter
            adapter, View view, int position) {
        // Handles taps inside hotline rows. User-page taps (image, source, name) do nothing when
        // userID is set, because the list already shows that user.
        switch (view.getId()) {
            case R.id.img:
                //用户
                //复用这个列表 可以显示 某个人的创作
                if (userID != 0) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyDisclosureActivity.class).putExtra("json", GsonUtil.GsonString(itemBean.getUserInfo())));
                break;
            case R.id.source:
                if (userID != 0) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyDisclosureActivity.class).putExtra("json", GsonUtil.GsonString(itemBean.getUserInfo())));
                break;
            case R.id.name:
                if (userID != 0) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyDisclosureActivity.class).putExtra("json", GsonUtil.GsonString(itemBean.getUserInfo())));
                break;
            case R.id.img_zan:
            case R.id.tv_zan:
                // 点赞
                if (itemBean.isIsLike()) {
                    return;
                }
                if (APP.getmUesrInfo() == null) {
                    ToastUtil.showShort("请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("isPost", true));
                    return;
                }

                HashMap hashMap = new HashMap(4);
                hashMap.put("contentID", itemBean.getContentID() + "");
                hashMap.put("type", "20");
                hashMap.put("userID", APP.getmUesrInfo().getData().getUid());
                // Sends the like as type "20" for this content and user, then updates the row
                // locally.
                HttpBase.okgoGet(mContext, "https://app.newsapp.example/v1/contentLike/get", hashMap, new HttpBase.OkGoResponse() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DianZanBeans dianZanBeans = GsonUtil.GsonToBean(response.body(), DianZanBeans.class);
                        ToastUtil.showShort(dianZanBeans.getMessage());
                        // The server message is shown for any code, but the count goes up by one
                        // and the item is marked liked only on code 0, so the row changes without
                        // a reload.
                        if (dianZanBeans.getCode() == 0) {
                            itemBean.setNumberOfLikes(itemBean.getNumberOfLikes() + 1);
                            itemBean.setIsLike(true);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });


                break;
            case R.id.share:
                //分享
                ShareDialog shareDialog = new ShareDialog();
                // Passes the share fields as delivered, without the fallbacks the list's own share
                // button applies.
                shareDialog.show(getChildFragmentManager(), itemBean.getShareTitle(), itemBean.getShareUrl(),
                        itemBean.getShareThumb(), itemBean.getShareDescription(), itemBean.getSharePosterThumb());
                break;
            case R.id.type_link:
                // Opens the related report's link, typed by the report but keyed by this item's
                // content id.
                ARouterUtils.getInstance().openOutLink(itemBean.getContentID(), itemBean.getRelatedReport().getType(), itemBean.getRelatedReport().getOutLink(), itemBean.getRelatedReport().getShareBean());
                break;
            default:
                break;
        }

    }


    /**
     * Clears openUrl so openAliUrl can open its page again after the user returns to this
     * fragment.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        openUrl = false;
        if (isVideo) {
            isVideo = false;
        }
    }

    /**
     * True only after a type 3 item was shared; mBean then holds that item.
     */
    private boolean isVideo;
    private NewsListBean.DataBean.ListBean mBean;

    /**
     * Resets paging and playback state before the base reload: saved video progress is dropped,
     * the snapshot id is blanked so the first page is fetched fresh, and view is cleared so the
     * next banner or pinned list rebuilds its header.
     */
    @Override
    public void onRefresh() {
        videoPositionMap.clear();
        listMap.put("snapshotID", "");
        // Other screens listening for ExpandedEvent are told the list is reloading.
        EventBus.getDefault().post(new ExpandedEvent());
        view = null;

        // Releases any playing row, because the rows it lives in are about to be replaced.
        if (mVideoView != null) {
            releaseVideoView();
        }
        // The hotline list keeps the signed-in uid in the paging parameters unless it is showing
        // one user's posts.
        if (type.equals("disclosure")) {
            if (APP.getmUesrInfo() != null) {
                if (userID == 0) {
                    listMap.put("userID", APP.getmUesrInfo().getData().getUid());
                }
            }
        }
        super.onRefresh();
    }

    /**
     * Same rule as onRefresh: every hotline page carries the signed-in uid unless userID is set.
     */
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

    /**
     * Fills the pinned-title strip in the shared header. The strip is cleared first so repeated
     * calls do not stack rows, and it is hidden when the list is null or empty. This method does
     * not attach the header to the adapter; initBanner does that.
     */
    @Override
    public void setStickyList(List<NewsListBean.DataBean.ListBean> stickyList) {


        // Inflated lazily and shared with initBanner; its background depends on APP.getIsBlack().
        if (view == null) {
            view = getActivity().getLayoutInflater().inflate(R.layout.banner_root2, (ViewGroup) mListView.getParent(), false);
            int id;
            if (APP.getIsBlack()) {
                id = R.color.white;
            } else {
                id = R.drawable.title_shape_2;
            }
            view.setBackgroundResource(id);
        }
        LinearLayout container = view.findViewById(R.id.top_container);
        container.removeAllViews();
        if (stickyList == null || stickyList.isEmpty()) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            for (int i = 0; i < stickyList.size(); i++) {
                NewsListBean.DataBean.ListBean bean = stickyList.get(i);
                // Entries with an empty title get no row.
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.j_item_news_type38, null, true);
                    ImageView tag = inflate.findViewById(R.id.tag_iv);

                    int tagRes;
                    if (APP.getIsBlack()) {
                        tagRes = R.mipmap.top_tag_g;
                    } else {
                        tagRes = R.drawable.shape_tip_red;
                    }
                    tag.setImageResource(tagRes);

                    MarqueeView tv = inflate.findViewById(R.id.tv_title);

                    int color;
                    if (APP.getIsBlack()) {
                        color = R.color.tv_3;
                    } else {
                        color = R.color.white;
                    }
                    tv.setTextColor(getResources().getColor(color));
                    tv.setText(bean.getTitle());
                    // The title is selected after a 4000 ms delay, and the marquee row starts
                    // scrolling from then.
                    tv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv.setSelected(true);
                        }
                    }, 4000);
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes iType 0 so the route comes from the bean's own type.
                            handleItemClick(0, bean, 0);
                        }
                    });
                    container.addView(inflate);
                }
            }
        }
    }

    /**
     * Fills the banner in the shared header and attaches that header as the adapter's only header,
     * then scrolls to the top.
     */
    @Override
    public void initBanner(List<NewsListBean.DataBean.SlideShowBean> slideshows) {
        if (view == null) {
            view = getActivity().getLayoutInflater().inflate(R.layout.banner_root2, (ViewGroup) mListView.getParent(), false);
            int id;
            if (APP.getIsBlack()) {
                id = R.color.white;
            } else {
                id = R.drawable.title_shape_2;
            }
            view.setBackgroundResource(id);
        }

        Banner banner = view.findViewById(R.id.banner);

        List<String> images = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<String>();

        // When there are no slides the banner is hidden and the header is added without it; the
        // rest of the method is skipped, so null and empty input do not reach the lines below.
        if (slideshows == null || slideshows.isEmpty()) {
            banner.setVisibility(View.GONE);
            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(view);
            mListView.scrollToPosition(0);
            return;
        }

        for (NewsListBean.DataBean.SlideShowBean slideShowBean : slideshows) {
            // The first slide decides the image field: if it has a big thumb, each slide uses its
            // big thumb and falls back to thumb; otherwise each slide uses thumb. Example: slides
            // (big, none) and (none, t2) use "big" and "t2".
            if (!TextUtils.isEmpty(slideshows.get(0).getThumbBig())) {
                if (TextUtils.isEmpty(slideShowBean.getThumbBig())) {
                    images.add(slideShowBean.getThumb());
                } else {
                    images.add(slideShowBean.getThumbBig());
                }
            } else {
                images.add(slideShowBean.getThumb());
            }

            titles.add(slideShowBean.getTitle());
        }


        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // The first slide also sets the height: 180 dp when it has a big thumb, otherwise 60 dp.
        if (TextUtils.isEmpty(slideshows.get(0).getThumbBig())) {
            lp.height = DisplayUtil.dip2px(getContext(), 60);
        } else {
            lp.height = DisplayUtil.dip2px(getContext(), 180);
        }

        banner.setLayoutParams(lp);

        //设置banner样式
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(7);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Images are stretched to fill and drawn with rounded corners of radius 5, with
                // the same placeholder image for loading and errors.
                Glide.with(context).load((String) path).
                        error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .transform(new BitmapTransformation[]{new GlideRoundTransform(getContext(), 5)})
                        .into(imageView);
            }
        });
        //设置图片集合
        banner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The banner's position is an index into slideshows; the tapped slide opens its link.
        banner.setOnBannerListener(position -> {
            onItemClick(slideshows.get(position));
        });

        // Removes any header added earlier before adding this one, so the list has exactly one
        // header.
        mQuickAdapter.removeAllHeaderView();
        mQuickAdapter.addHeaderView(view);
        mListView.scrollToPosition(0);

    }

    /**
     * A null slide is ignored; otherwise its outLink opens with the slide's type and share data.
     */
    private void onItemClick(NewsListBean.DataBean.SlideShowBean slideShowBean) {
        if (slideShowBean != null) {
            ARouterUtils.getInstance().openOutLink(0, slideShowBean.getType(), slideShowBean.getOutLink(), slideShowBean.getShareBean());
        }
    }

    /**
     * Builds the food top header only on the first call. topBean must have at least one slide,
     * because the first slide fills the banner's title and description.
     */
    @Override
    public void initTopViews(NewsListBean.DataBean.TopBean topBean) {
        if (mBinding == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_food_top, (ViewGroup) mListView.getParent(), false);
            mBinding = DataBindingUtil.bind(view);

            initBanner(topBean.getSlideShow(), mBinding.banner, topBean.getSlideShow().get(0).getContentID() + "", mBinding.desc);
            mBinding.title.setText(topBean.getSlideShow().get(0).getTitle());


            if (topBean.getFoodShow() != null) {
                // The two featured slots fill only when there are exactly two entries; any other
                // count leaves them empty.
                if (topBean.getFoodShow().size() == 2) {
                    mBinding.tvTitle1.setText(topBean.getFoodShow().get(0).getTitle());
                    mBinding.tvTitle2.setText(topBean.getFoodShow().get(1).getTitle());
                    Glide.with(getActivity()).load(topBean.getFoodShow().get(0).getIcon()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mBinding.imgIcon1);
                    Glide.with(getActivity()).load(topBean.getFoodShow().get(1).getIcon()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mBinding.imgIcon2);
                }
            }

            CommonAdapter<NewsListBean.DataBean.TopBean.MenusBean> menusBeanCommonAdapter = new CommonAdapter<NewsListBean.DataBean.TopBean.MenusBean>(getActivity(), topBean.getMenus(), R.layout.tiem_grid_view8) {
                @Override
                public void convert(ViewHolder holder, NewsListBean.DataBean.TopBean.MenusBean s, int position) {
                    holder.setImgUrl(R.id.img, s.getIcon()).setText(R.id.title, s.getTitle()).setOnClickListener(R.id.img, v -> {
                        // Menus with views 5 open the county food list; the others open the food
                        // list for their title and category.
                        if (topBean.getMenus().get(position).getViews() == 5) {
                            ARouterUtils.getInstance().openFoodListXS();
                        } else {
                            ARouterUtils.getInstance().openFoodList(topBean.getMenus().get(position).getTitle(),
                                    topBean.getMenus().get(position).getCategoryID(), 0, topBean.getMenus().get(position).getViews());
                        }
                    });
                }
            };
            mBinding.gridview.setAdapter(menusBeanCommonAdapter);
            // The more button opens the appreciation list, which loads through the "enjoymore"
            // type of initDatas.
            mBinding.more.setOnClickListener(v -> {
                // 更多
                ARouterUtils.getInstance().openCollectActivity("视频赏析", "enjoymore");
            });

            CommonAdapter<NewsListBean.DataBean.TopBean.FocusBean> focusBeanCommonAdapter = new CommonAdapter<NewsListBean.DataBean.TopBean.FocusBean>(getActivity(), topBean.getFocus(), R.layout.tiem_grid_view10) {
                @Override
                public void convert(ViewHolder holder, NewsListBean.DataBean.TopBean.FocusBean s, int position) {
                    holder.setText(R.id.tv_title, s.getTitle());
                    Glide.with(mContext).load(s.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) holder.getView(R.id.img));

                    holder.setOnClickListener(R.id.img, v -> {
                        // Focus tiles open the news detail page for their content id.
                        ARouterUtils.getInstance().openNewsWebDetails(s.getContentID(), s.getType(), s.getViews(),
                                ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter("" + s.getContentID()), s.getShareBean());
                    });

                }
            };
            mBinding.gridview2.setAdapter(focusBeanCommonAdapter);

            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(view);
            mListView.scrollToPosition(0);
        }
    }


    private List<BaseNewsData.StationBean.ColumnsBean> mColumnsBeans;
    private List<BaseNewsData.StationBean> mStationBeans;
    private CommonAdapter<BaseNewsData.StationBean.ColumnsBean> mBeanCommonAdapter;
    private String tvId;

    /**
     * Builds the TV station header only on the first call and starts on the first station's
     * columns; later station changes arrive through eventMsg. stationBeans must not be empty.
     */
    @Override
    public void setTvTop(List<BaseNewsData.StationBean> stationBeans) {
        if (mTvTopBinding == null) {
            mStationBeans = stationBeans;
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_tv_top, (ViewGroup) mListView.getParent(), false);
            mTvTopBinding = DataBindingUtil.bind(view);

            mColumnsBeans = new ArrayList<>();
            // A separate list holds the current station's columns, so eventMsg can refill it
            // without changing mStationBeans.
            mColumnsBeans.addAll(mStationBeans.get(0).getColumns());

            tvId = mStationBeans.get(0).getId() + "";

            mBeanCommonAdapter = new CommonAdapter<BaseNewsData.StationBean.ColumnsBean>(mContext, mColumnsBeans, R.layout.j_item_tv_top) {
                @Override
                public void convert(ViewHolder holder, BaseNewsData.StationBean.ColumnsBean columnsBean, int position) {
                    holder.setText(R.id.name, columnsBean.getName());
                    Glide.with(mContext).load(columnsBean.getImage()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) holder.getView(R.id.img));
                }
            };
            mTvTopBinding.grid.setAdapter(mBeanCommonAdapter);

            // The tapped column is read from mColumnsBeans at tap time, so after a station switch
            // it opens the new station's program.
            mTvTopBinding.grid.setOnItemClickListener((parent, itemView, position, itemId) -> {
                getActivity().startActivity(new Intent(getActivity(), TvActivity.class).putExtra("id", mColumnsBeans.get(position).getProgram_id() + ""));
            });

            mTvTopBinding.more.setOnClickListener(v -> {
            });

            mQuickAdapter.removeAllHeaderView();
            mQuickAdapter.addHeaderView(view);
            mListView.scrollToPosition(0);
        }
    }

    /**
     * Inflates and binds a new weather header on every call and replaces whatever header the list
     * had.
     */
    @Override
    public void setWeatherTop(NewsListBean.DataBean.WeatherBean weatherBean) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.j_view_sx_top, (ViewGroup) mListView.getParent(), false);
        mSxTopBinding = (JViewSxTopBinding) DataBindingUtil.bind(view);

        // Tapping the city name reopens the area picker.
        mSxTopBinding.tvCities.setOnClickListener(v -> showAreaDialgo());
        Glide.with(mContext).load(weatherBean.getBackground()).error(R.mipmap.tp_bg).into(mSxTopBinding.imgBg);
        Glide.with(mContext).load(weatherBean.getBigWeatherIcon()).into(mSxTopBinding.tpImg);
        // Shows max then min, so 20 and 12 display as "20°/12°".
        mSxTopBinding.temperature.setText(weatherBean.getMaxTemperature() + "°/" + weatherBean.getMinTemperature() + "°");
        mSxTopBinding.day.setText(weatherBean.getDay());
        mSxTopBinding.tvContent.setText(weatherBean.getWeekDay() + " " + weatherBean.getWeather() + " " + weatherBean.getWind());
        mSxTopBinding.quality.setText(weatherBean.getPm2d5() + " " + weatherBean.getQuality());

        mQuickAdapter.removeAllHeaderView();
        mQuickAdapter.addHeaderView(view);
        mListView.scrollToPosition(0);

    }

    /**
     * Builds the hotline top with a banner and a category grid; it is skipped when the list shows
     * one user's posts, and otherwise it replaces the current header.
     */
    @Override
    public void setDisclosureTop(List<NewsListBean.DataBean.HotLineSlideShowBean> hotLineSlideShow, List<NewsListBean.DataBean.HotLineCategoriesBean> hotLineCategories) {
        if (userID != 0) {
            return;
        }
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_disclosure_top, (ViewGroup) mListView.getParent(), false);

        Banner banner = view.findViewById(R.id.banner);
        List<String> images = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<String>();

        for (NewsListBean.DataBean.HotLineSlideShowBean slideShowBean : hotLineSlideShow) {
            images.add(slideShowBean.getThumb());
            titles.add(slideShowBean.getTitle());
        }
        //设置banner样式
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(7);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoaderApi2());
        //设置图片集合
        banner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.setOnBannerListener(position -> {
            // Banner taps open the slide's outLink and are ignored when the slide is null or has
            // no link.
            NewsListBean.DataBean.HotLineSlideShowBean itemBean = hotLineSlideShow.get(position);
            if (itemBean == null) {
                return;
            }
            if (TextUtils.isEmpty(itemBean.getOutLink())) {
                return;
            }
            ARouterUtils.getInstance().openOutLink(0, itemBean.getType(), itemBean.getOutLink(), itemBean.getShareBean());
        });
        GridView gridView = view.findViewById(R.id.grid);
        try {
            // The new hotline layout hides the category grid, but the grid still gets its adapter
            // below.
            if ("new_hotLine".equals(type)) {
                //新版 隐藏
                gridView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        gridView.setAdapter(new CommonAdapter<NewsListBean.DataBean.HotLineCategoriesBean>(getActivity(), hotLineCategories, R.layout.grid_muen) {
            @Override
            public void convert(com.pelmevex.app189411.adapter.ViewHolder holder, NewsListBean.DataBean.HotLineCategoriesBean o, int position) {
                holder.setText(R.id.title, o.getCateName());
                Glide.with(mContext).load(o.getIcon()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .error(R.mipmap.wudang_image)
                        .placeholder(R.mipmap.wudang_image)
                        .bitmapTransform(new RoundedCornersTransformation(mContext, 10, 10))
                        .into((ImageView) holder.getView(R.id.img));
                holder.setOnClickListener(R.id.ll_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Categories whose link contains "releasePage" require a signed-in user;
                        // without one the login screen opens.
                        if (hotLineCategories.get(position).getOutLink().indexOf("releasePage") != -1) {
                            if (APP.getmUesrInfo() == null) {
                                ToastUtil.showShort("请先登录");
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                return;
                            }
                        }

                        // 电话链接：弹出号码列表供拨打
                        if (hotLineCategories.get(position).getOutLink().startsWith("syiptv://") && hotLineCategories.get(position).getOutLink().indexOf("tel") != -1
                                && hotLineCategories.get(position).getOutLink().replace("syiptv://", "").split("/").length > 2) {
                            List<String> list = new ArrayList<>();
                            String s = hotLineCategories.get(position).getOutLink();
                            s = s.replace("syiptv://", "");
                            String strs[] = s.split("/");
                            String[] phoneArr = strs[2].split("\\|");
                            for (int i = 0; i < phoneArr.length; i++) {
                                list.add(phoneArr[i]);
                            }
                            MyDialogTool.showTelList(getActivity(), list, new MyDialogTool.onPicker() {
                                @Override
                                public void setPicker(String item, String item2, String item3) {
                                    // ACTION_DIAL opens the dialer with the chosen number filled
                                    // in; the user still places the call.
                                    Intent intent2 = new Intent(Intent.ACTION_DIAL);
                                    intent2.setData(Uri.parse("tel:" + item));
                                    startActivity(intent2);
                                }
                            });
                            return;
                        }

                        // Other categories open their link with the category's cid and navigation
                        // title.
                        ARouterUtils.getInstance().openOutLink(0, 0, hotLineCategories.get(position).getOutLink(), null,
                                hotLineCategories.get(position).getCid(), hotLineCategories.get(position).getNavTitle());
                    }
                });
            }
        });

        mQuickAdapter.removeAllHeaderView();
        mQuickAdapter.addHeaderView(view);
        mListView.scrollToPosition(0);

    }

    /**
     * Kept in listMap as a paging parameter for the following pages; onRefresh blanks it again.
     */
    @Override
    public void setSnapShotId(String snapshotID) {
        listMap.put("snapshotID", snapshotID);
    }

    /**
     * Shows the presenter's message and reloads the list, so the change the message reports
     * becomes visible.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(msg);
        onRefresh();
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Shows the pop-up ad through the AssistDialgo instance returned by getInstance().
     */
    @Override
    public void showAssistDialog(NewsListBean.DataBean.PopUpAdBean bean) {
        AssistDialgo.getInstance().show(getChildFragmentManager(), bean);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(TvTopEvent tvTopEvent) {
        // Swaps the grid to the selected station's columns; a list without the station grid
        // (setTvTop never ran) has none to swap.
        if (mStationBeans == null) {
            return;
        }
        // The list is refilled in place and the adapter is then notified; the event's position
        // must be a valid index into mStationBeans.
        mColumnsBeans.clear();
        mColumnsBeans.addAll(mStationBeans.get(tvTopEvent.getPosition()).getColumns());
        tvId = mStationBeans.get(tvTopEvent.getPosition()).getId() + "";
        mBeanCommonAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws all rows after another screen changes shared item state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefresh(RefreshListData accountStatuEvent) {
        mQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Any screen can post VideoStopEvent to release this fragment's player; setUserVisibleHint
     * posts it whenever a fragment becomes visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventVideoStop(VideoStopEvent videoStopEvent) {
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Runs a new search with the posted keyword. The adapter's static key and play flag are
     * updated for any type, but only the search types below send a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSearch(SearchsEvent searchsEvent) {
        BaseNewsAdapter.mSearchKey = searchsEvent.getKey();
        HashMap<String, Object> map = new HashMap(5);
        map.put("keyword", searchsEvent.getKey());
        mAdapter.setPlayNews(true);
        switch (type) {
            case "ss_zh":
                // 综合搜索
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_sp":
                //视频
                map.put("type", "video");
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_zb":
                // 直播
                map.put("type", "live");
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_mt":
                // 美图
                map.put("type", "images");
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_ask":
                map.put("type", "askForPolitics");
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, map);
                break;
            case "ss_search":
                map.put("type", "service");
                requestData("GET", "https://app.newsapp.example/v3/", "search/list", NewsListBean.class, map);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefresh(VideoPlaybackEvent videoPlaybackEvent) {
        //主要控制仅当前页面可见
        if (isVisible) {
            // Plays through the same path as an adapter tap, with all row details taken from the
            // event.
            startPlay(videoPlaybackEvent.getPlayerContainer(), videoPlaybackEvent.getPrepareView(),
                    videoPlaybackEvent.getUrl(), videoPlaybackEvent.getTitle(),
                    videoPlaybackEvent.getPosition(), videoPlaybackEvent.getId());
        }
    }


    /**
     * Refreshes from the top. If the list can still scroll up, it scrolls smoothly to the top and
     * mScrollListener starts the refresh when scrolling stops; otherwise the refresh starts at
     * once.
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
     * Acts only while HomeActivity is the top activity and this fragment is the visible one, so
     * one tap refreshes just the list on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listRefreshEvent(ListRefreshEvent listRefreshEvent) {
        //回到顶部，再刷新
        boolean top = isActivityTop(HomeActivity.class, getActivity());
        if (!top) {
            return;
        }

        if (isVisible) {
            EventBus.getDefault().post(new ExpandedEvent());
            ScrollToPositionRefreshing();
        }
    }

    /**
     * Compares the top activity of the first task returned by getRunningTasks(1) with cls; the
     * returned list must not be empty.
     */
    private boolean isActivityTop(Class cls, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName name = manager.getRunningTasks(1).get(0).topActivity;
        return name.getClassName().equals(cls.getName());
    }


    /**
     * Banner for the food top header. The text view shows the description of the slide on screen,
     * starting with the first slide, and slides must not be empty.
     */
    private void initBanner(List<NewsListBean.DataBean.TopBean.SlideShowBean> slideshows, Banner banner, String contentId, TextView textView) {

        List<String> images = new ArrayList<>();
        for (NewsListBean.DataBean.TopBean.SlideShowBean slideShowBean : slideshows) {
            images.add(slideShowBean.getThumb());
        }
        //设置banner样式
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoaderApi3());
        //设置图片集合
        banner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.setOnBannerListener(position -> {
            if (slideshows.get(position).getType() == 10) {
                //类型为10 的时候，是进入到直播
                ARouterUtils.getInstance().openTv(slideshows.get(position).getContentID());
            } else {
                if (TextUtils.isEmpty(slideshows.get(position).getOutLink())) {
                    return;
                }
                // Non-TV slides open their outLink typed as 5; slides without a link ignore the
                // tap.
                ARouterUtils.getInstance().openOutLink(0, 5, slideshows.get(position).getOutLink(), null);
            }
        });
        textView.setText(slideshows.get(0).getDescription());
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page numbers are one ahead of slide indexes: page 1 shows slide 0's description.
                // Results below 0 or at or past the slide count leave the text unchanged.
                int position = i - 1;
                if (position < 0) {
                    return;
                }
                if (position >= slideshows.size()) {
                    return;
                }
                if (slideshows.get(position) != null) {
                    textView.setText(slideshows.get(position).getDescription());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * 我的收藏
     */
    private void favorite(int contentID, int type, int views, int position) {
        // Adds the item to favorites. Without a signed-in user the login screen opens. userID must
        // be numeric, since it is parsed with Integer.parseInt.
        if (APP.getmUesrInfo() == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            ToastUtil.showShort("请先登录");
            return;
        }
        HashMap hashMap = new HashMap(8);
        hashMap.put("userID", Integer.parseInt(APP.getmUesrInfo().getData().getUid()));
        hashMap.put("contentID", contentID);
        hashMap.put("type", type);
        hashMap.put("views", views);
        ParameterPackUtil auto = new ParameterPackUtil(JSON.toJSONString(hashMap));
        mPresennter.accessServersObj("POST_JSON_AES", "https://app.newsapp.example/v2/", "user/favorite/create", BaseData.class, auto.sort(), result -> {
            // On code 0 the row at position is marked collected and its content id is saved in
            // preferences; the server message is shown for any code.
            if (result instanceof BaseData) {
                BaseData baseBean = (BaseData) result;
                if (baseBean.getCode() == 0) {
                    mList.get(position).setCollection(true);
                    mAdapter.notifyDataSetChanged();
                    PrefUtils.setNewsCollectionType(mList.get(position).getContentID() + "");
                }
                ToastUtil.showShort(baseBean.getMessage());
            }
        });
    }

    /**
     * Removes a favorite with the same signed token scheme as the delete button: base64 of uids
     * plus the current time, with that time also sent as t.
     */
    private void favoriteDelete(int contentID, int position) {
        if (APP.getmUesrInfo() == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            ToastUtil.showShort("请先登录");
            return;
        }
        long time = System.currentTimeMillis();

        HashMap js = new HashMap(2);
        js.put("contentID", contentID);
        js.put("token", StringsUtlis.base64Encode2String((APP.getmUesrInfo().getData().getUids() + time + "").getBytes()));
        js.put("t", time);

        ParameterPackUtil auto2 = new ParameterPackUtil(JSON.toJSONString(js));

        mPresennter.accessServersObj("Delete_AES", "https://app.newsapp.example/v2/", "user/favorite/delete", BaseData.class, auto2.sort(), new IokgoCallback() {
            @Override
            public void onSucceed(Object result) {
                if (result instanceof BaseData) {
                    BaseData baseBeans = (BaseData) result;
                    if (baseBeans.getCode() == 0) {
                        // On code 0 the content id leaves the saved favorites and the row at
                        // position is marked not collected; other codes show nothing.
                        PrefUtils.removeNewsCollectionType((contentID + "").trim());
                        mList.get(position).setCollection(false);
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.showShort("操作成功");
                    }
                }
            }
        });
    }


    /**
     * A login or logout reloads the list so user-specific fields and parameters follow the new
     * session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        onRefresh();
    }

    /**
     * The player's progress bar: it provides the duration for the resume seek, reports positions
     * that are saved per content id, and carries the title and speed control.
     */
    private VodControlView mVodControlView;

    /**
     * Returns the control bar to its default screen mode and releases the player whenever the
     * fragment stops.
     */
    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        if (mVodControlView != null) {
            mVodControlView.toggleDefaultScreen();
        }

        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Tears down any floating window, drops the EventBus registration from doRequest, and releases
     * the player.
     */
    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    protected VideoView mVideoView;
    protected List<VideoBean> mVideos = new ArrayList<>();
    /**
     * Auto-play on scroll: when scrolling stops, the last fully visible row starts playing if it
     * has a player container, a prepare view and a media URL. Each start also sends a content
     * extra-info request.
     */
    RecyclerView.OnScrollListener videoScrollListener = new RecyclerView.OnScrollListener() {

        // Last fully visible position handled, so stopping again on the same position does
        // nothing.
        private int lastIdlePosition = -1;
        private int thisPosition = -1;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager != null) {
                int mPos = mLayoutManager.findFirstVisibleItemPosition();
                int endPos = mLayoutManager.findLastCompletelyVisibleItemPosition();// 得到最大的全部显示item

                if (endPos == lastIdlePosition) return;

                lastIdlePosition = endPos;
                thisPosition = endPos;

                // The hot list ("1") has header rows, so their count is subtracted to turn an
                // adapter position into a data index.
                if ("1".equals(type)) {
                    if (mQuickAdapter != null) {
                        thisPosition -= mQuickAdapter.getHeaderLayoutCount();
                    }
                }

                // Child index among laid-out rows: with first visible 3 and last fully visible 5,
                // child 2 is used; with one header on the hot list the data index is 4.
                int index = endPos - mPos;

                if (mLayoutManager.getChildAt(index) == null) {
                    return;
                }

                PrepareView prepareView = mLayoutManager.getChildAt(index).findViewById(R.id.prepare_view);
                FrameLayout playerContainer = mLayoutManager.getChildAt(index).findViewById(R.id.player_container);

                if (prepareView != null && playerContainer != null) {
                    NewsListBean.DataBean.ListBean data = null;
                    try {
                        // A position outside the data throws, which is caught and leaves data
                        // null, so the row is skipped.
                        data = mAdapter.getItem(thisPosition);
                    } catch (Exception e) {
                    }
                    if (data == null || TextUtils.isEmpty(data.getMedia())) {
                        return;
                    }
                    try {
                        VideoFragment.this.startPlay(playerContainer, prepareView, data.getMedia(), data.getTitle(), thisPosition, data.getContentID() + "");

                        // Fires the extra-info request for the started content; its response is
                        // not used.
                        OkGo.<String>get("https://app.newsapp.example/v1/contentExtraInfo/get")
                                .params("contentID", data.getContentID())
                                .params("type", data.getType())
                                .execute(new StringCallback() {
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

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    /**
     * Default channel id sent as cid wherever initDatas uses the shared map.
     */
    private String cid ="113";
    /**
     * Selects the endpoint in initDatas and the branches in other methods; the default selects the
     * video list.
     */
    private String type ="2";
    /**
     * Saved progress per content id, in thousandths of the duration; cleared on refresh.
     */
    private HashMap<String, Integer> videoPositionMap = new HashMap<>();
    /**
     * Adapter position of the playing row, or -1 when none plays.
     */
    protected int mCurPos = -1;
    /**
     * Position that was playing before the last idle state.
     */
    protected int mLastPos = mCurPos;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;
    /**
     * Content id of the current playback, used as the key for saving and restoring progress.
     */
    private String currId;
    /**
     * False from startPlay until the state 3 callback has made its resume attempt; while false,
     * seek-bar positions are not saved.
     */
    private boolean isSeek = false;
    /**
     * Updated on every visibility change; it keeps list refresh and playback events limited to the
     * visible fragment.
     */
    private boolean isVisible;
    /**
     * Set when openAliUrl opens its page so repeated errors do not open it again; cleared on
     * resume.
     */
    private boolean openUrl;

    /**
     * On becoming visible it posts VideoStopEvent, which releases the player in every registered
     * fragment, this one included.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible) {
            EventBus.getDefault().post(new VideoStopEvent());
        }
    }

    /**
     * The hot list skips the base error handling and opens the configured fallback page; other
     * types use the base behavior.
     */
    @Override
    public void showNetworkError(int code, String msg, String data) {
        if (!"1".equals(type)) {
            super.showNetworkError(code, msg, data);
        }
        if ("1".equals(type)) {
            openAliUrl();
        }
    }

    /**
     * The hot list opens the fallback page for any server error. Code 21001 reloads the list for
     * every type, and other codes reach the base handler only for types other than "1".
     */
    @Override
    public void showServerError(int code, String msg) {
        if ("1".equals(type)) {
            openAliUrl();
        }
        if (code == 21001) {
            onRefresh();
        } else if (!"1".equals(type)) {
            super.showServerError(code, msg);
        }
    }

    /**
     * Opens the configured page at most once per resume: a config must exist in preferences, must
     * have opening enabled, and openUrl must still be false. The link opens as type 5 with the
     * config's share data.
     */
    public void openAliUrl() {
        AliJsonData aliJsonData = PrefUtils.getAli();
        if (aliJsonData == null) {
            return;
        }
        if (!aliJsonData.isOpenUrl()) {
            return;
        }
        if (openUrl) {
            return;
        }
        openUrl = true;
        ARouterUtils.getInstance().openOutLink(0, 5, aliJsonData.getUrl(), aliJsonData.getShareBean());
    }

}
