/*
 * Shows news search results in a RecyclerView and plays videos inline inside list rows. A search
 * sends the query as kword, plus the optional "type" argument, through requestData. Playback
 * starts from VideoPlaybackEvent posts on EventBus, and one shared VideoView is moved into the
 * tapped row's player container. The player is released when that row detaches from the window or
 * the fragment stops. mCurPos holds the playing row, with -1 meaning none. Row taps open a screen
 * chosen by the item's type, and child views open comments or sharing, or toggle a favorite for a
 * logged-in user.
 */
package com.pelmevex.app189411.fragment.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.R;
import com.pelmevex.app189411.adapter.BaseNewsAdapter;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.datas.BaseNewsData;
import com.pelmevex.app189411.datas.VideoBean;
import com.pelmevex.app189411.event.VideoPlaybackEvent;
import com.pelmevex.app189411.mvp.presenter.BaseListPresenter;
import com.pelmevex.app189411.mvp.view.IBaseListV;
import com.pelmevex.app189411.mvp.view.IonSearchData;
import com.pelmevex.app189411.ui.details.ZbActivity;
import com.pelmevex.app189411.ui.login.LoginActivity;
import com.pelmevex.app189411.ui.web.NewsWebDetailsActivity;
import com.pelmevex.app189411.ui.web.PhotoActivity;
import com.pelmevex.app189411.ui.web.PlListActivity;
import com.pelmevex.app189411.utils.ShareDialog;
import com.pelmevex.app189411.view.floating.WindowsManagerPicker2;
import com.pelmevex.app189411.view.video.PrepareView;
import com.pelmevex.app189411.view.video.Utils;
import com.pelmevex.app189411.view.video.VodControlView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.geya.jbase.basefragment.BaseRvFragment;
import com.geya.jbase.mvp.view.IokgoCallback;
import com.geya.jbase.uiview.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment serves as its own IonSearchData, so a host can send search text to onInitiating
 * through getIonSearchData.
 */
public class SearchListFragment extends BaseRvFragment<NewsListBean.DataBean.ListBean, BaseListPresenter> implements IBaseListV, IonSearchData {

    private LinearLayoutManager linearLayoutManager;
    /**
     * initAdapter builds one only while this is null, and initRecyclerView then assigns a fresh
     * adapter over mList; onResumeLazy refreshes whichever instance is held here.
     */
    private BaseNewsAdapter mAdapter;
    private AlertDialog mOpenPermission;

    @Override
    public void inflateCreateView() {
        setRootView(R.layout.j_base_view_list);
    }

    /**
     * Optional category filter taken from the "type" argument; when it is null or empty, searches
     * send no type parameter.
     */
    private String mType;

    @Override
    public void doRequest() {
        // Registration lets eventRefresh receive playback events; onDestroy unregisters only when
        // still registered.
        EventBus.getDefault().register(this);
        initRV(0, -1);
        // The shared player must exist before initRecyclerView, because the row-detach listener
        // compares detached rows against mVideoView.
        initVideoView();
        initRecyclerView();
        // The empty-state placeholder stays up until a search returns data.
        showNetworkError(0, "暂无数据", "");
        // Arguments must be set before this runs, since getArguments() is dereferenced without a
        // null check.
        mType = getArguments().getString("type");
        mIonSearchData = this;
    }

    private IonSearchData mIonSearchData;

    /**
     * 播放相关
     */
    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;
    protected List<VideoBean> mVideos = new ArrayList<>();

    private VodControlView mVodControlView;

    /**
     * Adapter position of the row holding the player, or -1 when no row is playing.
     */
    protected int mCurPos = -1;
    /**
     * Starts at -1 because mCurPos is still -1 when this initializer runs; it later keeps the row
     * that played before the player went idle.
     */
    protected int mLastPos = mCurPos;


    /**
     * Builds the single VideoView reused by every row, with error, complete, title, VOD control
     * and gesture components on one controller; orientation follows the device while playing.
     */
    protected void initVideoView() {
        mVideoView = new VideoView<>(getActivity());
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // Detaching the idle player from its old row means the next startPlay can add
                    // it to a different container.
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);
        mVodControlView = new VodControlView(getActivity());
        mController.addControlComponent(mVodControlView);
        mController.addControlComponent(new GestureView(getActivity()));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    @Override
    public BaseListPresenter newP() {
        return new BaseListPresenter(this);
    }

    public IonSearchData getIonSearchData() {
        return mIonSearchData;
    }

    @Override
    public Class setClass() {
        return NewsListBean.DataBean.ListBean.class;
    }

    @Override
    public BaseQuickAdapter initAdapter(List<NewsListBean.DataBean.ListBean> list) {
        // Creation only happens on the first call, so later calls return the existing adapter and
        // ignore the new list argument.
        if (mAdapter == null) {
            mAdapter = new BaseNewsAdapter(list, getActivity());
            mAdapter.setPlayNews(true);
        }

        return mAdapter;
    }

    @Override
    public void onInitiating(String searchStr) {
        // The query is kept in the adapter's static mSearchKey, which onDestroy resets to null.
        BaseNewsAdapter.mSearchKey = searchStr;
        HashMap<String, Object> params = new HashMap<>();
        // For example, with mType "3" and query "abc" the params are type=3 and kword=abc; with no
        // type argument only kword=abc is sent.
        if (!TextUtils.isEmpty(mType)) {
            params.put("type", mType);
        }
        params.put("kword", searchStr);
        requestData("GET", "http://www.news-portal.example/api/v5/", "news/index/search", BaseNewsData.class, params);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mListView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mListView.setLayoutManager(linearLayoutManager);
        mListView.addItemDecoration(getRecyclerViewDivider(R.drawable.search_history_solid));
        mAdapter = new BaseNewsAdapter(mList, getActivity());
        mAdapter.setPlayNews(true);
        // Up to 40 off-screen rows are cached so scrolling back does not rebind them.
        mListView.setItemViewCacheSize(40);
        mListView.setDrawingCacheEnabled(true);
        mListView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mListView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a player container are ignored.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    // Release only happens when the detached row holds the shared player and it is
                    // not full screen, so full-screen playback survives its row scrolling away.
                    if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }
            }
        });
    }

    /**
     * Releases the player, leaves full screen, forces portrait and clears mCurPos; mLastPos is not
     * updated here.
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


    @Override
    protected void onListItemClick(NewsListBean.DataBean.ListBean data, int position) {
        super.onListItemClick(data, position);
        // The type is turned into a string by concatenation so the switch can match it; type "5"
        // and any unlisted type open nothing.
        switch ("" + mList.get(position).getType()) {
            case "1":
                //1.普通新闻
                startActivity(new Intent(mContext, NewsWebDetailsActivity.class).putExtra("id", data.getContentID() + "").putExtra("type", "news").putExtra("url", "http://www.news-portal.example/apph5/article_detail.html?id=" + data.getContentID()));
                break;
            case "2":
                //图集
                startActivity(new Intent(mContext, PhotoActivity.class).putExtra("id", data.getContentID()).putExtra("type", "image"));
                break;
            case "3":
                //直播
                startActivity(new Intent(mContext, ZbActivity.class).putExtra("id", data.getContentID()));
                break;
            case "4":
                //WEB
                if (!TextUtils.isEmpty(mList.get(position).getOutLink())) {
                    startActivity(new Intent(mContext, NewsWebDetailsActivity.class).putExtra("type", "web").putExtra("url", data.getOutLink()));
                }
                break;
            case "5":

                break;
            case "6":
                // A missing or empty link opens the topic page built from the
                // id; any other value opens that URL as a web page.
                if (TextUtils.isEmpty(mList.get(position).getOutLink())) {
                    startActivity(new Intent(mContext, NewsWebDetailsActivity.class).putExtra("id", data.getContentID() + "").putExtra("type", "special").putExtra("url", "http://www.news-portal.example/apph5/zt_detail.html?id=" + data.getContentID()));
                } else {
                    startActivity(new Intent(mContext, NewsWebDetailsActivity.class).putExtra("type", "web").putExtra("url", data.getOutLink()));
                }
                break;
        }
    }

    /**
     * Maps a numeric type string to the name sent to the comments screen; any unlisted value, such
     * as "6", gives an empty string.
     */
    public String itemType(String type) {
        switch (type) {
            case "1":
                return "news";
            case "2":
                return "photo";
            case "3":
                return "video";
            case "4":
                return "live";
            default:
                return "";
        }
    }

    @Override
    protected void OnListChildClickListener(NewsListBean.DataBean.ListBean data, BaseQuickAdapter adapter, View view, int position) {
        super.OnListChildClickListener(data, adapter, view, position);
        switch (view.getId()) {
            case R.id.fl_pl:
                // The comments screen gets the item's id and the name from itemType.
                startActivity(new Intent(getActivity(), PlListActivity.class).putExtra("id", mList.get(position).getContentID()).putExtra("type", itemType("" + mList.get(position).getType())));
                break;
            case R.id.fl_share:
                new ShareDialog().show(getChildFragmentManager(), data.getShareTitle(), data.getShareUrl(), data.getShareThumb(), data.getShareDescription(), data.getSharePosterThumb());
                break;
            case R.id.fl_sc:
                // The view's selected state decides the direction; callbacks flip it only after
                // the server call succeeds, so a failed call leaves it as it was.
                if (view.isSelected()) {
                    toUnFavorite(view, "" + mList.get(position).getContentID(), "" + mList.get(position).getType());
                } else {
                    toFavorite(view, "" + mList.get(position).getContentID(), "" + mList.get(position).getType(), "" + mList.get(position).getViews());
                }
                break;
        }
    }

    /**
     * 收藏
     *
     * @param favId 新闻id
     */
    private void toFavorite(View view, @NonNull String favId, @NonNull String type, @NonNull String views) {
        if (APP.getmUesrInfo() == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            ToastUtil.showShort("请先登录");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", APP.getmUesrInfo().getData().getUid());
        params.put("fav_id", favId);
        params.put("type", type);
        params.put("views", views);
        mPresennter.accessServers("POST", "http://www.news-portal.example/api/v2/", "user/store/favorite", BaseBeans.class, params, new IokgoCallback() {
            @Override
            public void onSucceed(Object data) {
                view.setSelected(true);
                ToastUtil.showShort("收藏成功");
            }
        });
    }

    /**
     * Same login check as toFavorite; it posts uid, id and type without a view count and clears
     * the selected state on success.
     */
    private void toUnFavorite(View view, @NonNull String favId, @NonNull String type) {
        if (APP.getmUesrInfo() == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            ToastUtil.showShort("请先登录");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", APP.getmUesrInfo().getData().getUid());
        params.put("fav_id", favId);
        params.put("type", type);
        mPresennter.accessServers("POST", "http://www.news-portal.example/api/v1/", "user/store/unfavorite", BaseBeans.class, params, new IokgoCallback() {
            @Override
            public void onSucceed(Object data) {
                view.setSelected(false);
                ToastUtil.showShort("已取消收藏");
            }
        });
    }

    private static final int REQUEST_CODE = 100;

    /**
     * Vertical divider drawn with the given drawable; initRecyclerView passes the search-history
     * divider.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawable) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), drawable));
        return itemDecoration;
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Rebinds every row each time the fragment resumes.
        if (mAdapter != null) {
            System.out.println("------------------ 列表刷新");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivery on the main thread is needed because startPlay changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefresh(VideoPlaybackEvent videoPlaybackEvent) {
        startPlay(videoPlaybackEvent.getPlayerContainer(), videoPlaybackEvent.getPrepareView(),
                videoPlaybackEvent.getUrl(), videoPlaybackEvent.getTitle(),
                videoPlaybackEvent.getPosition(), videoPlaybackEvent.getId());
    }

    /**
     * For example, if row 2 plays and an event for row 5 arrives, row 2's player is released and
     * mCurPos becomes 5; a second event for row 5 returns at once. If row 5's view cannot be
     * found, the URL is already set but nothing is attached and mCurPos keeps its prior value.
     */
    protected void startPlay(FrameLayout frameLayout, PrepareView prepareView, String videoUrl, String videoTitle, int position, String id) {
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }

        mVideoView.setUrl(videoUrl);
        mVodControlView.setTitles(videoTitle);
        View itemView = mLayoutManager.findViewByPosition(position);
        if (itemView == null) return;
        //将准备视图添加到控制器
        mController.addControlComponent(prepareView, true);
        // The player is detached from any previous parent before insertion at index 0, so the
        // row's other children draw above it.
        Utils.removeViewFormParent(mVideoView);
        frameLayout.addView(mVideoView, 0);

        //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
        VideoViewManager.instance().add(mVideoView, "list");
        mVideoView.start();
        // Replaces the listener from initVideoView with one that also reports a visit for this
        // item's id.
        mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_PLAYING:
                        // A visit is posted each time the play state changes to playing, and the
                        // response is ignored.
                        OkGo.<String>post("http://www.news-portal.example/api/v1/nice/visits")//
                                .params("id", id)//
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                    }
                                });
                        break;
                    case VideoView.STATE_IDLE:
                        //监听VideoViewManager释放，重置状态
                        Utils.removeViewFormParent(mVideoView);
                        mLastPos = mCurPos;
                        mCurPos = -1;
                        break;
                }
            }
        });
        // Set last, after the player is attached and started, so the early return above matches
        // only rows that reached this point.
        mCurPos = position;
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        // Stopping the fragment releases the player; the STATE_IDLE listener then detaches it and
        // resets mCurPos.
        if (mVideoView != null)
            mVideoView.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static key keeps this query from carrying over to later adapter use.
        BaseNewsAdapter.mSearchKey = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mVideoView != null) {
            mVideoView.release();
        }
        // Each call fetches the picker for this activity; its float layout is torn down only when
        // one exists.
        if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
            WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
            WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
        }

    }
}
