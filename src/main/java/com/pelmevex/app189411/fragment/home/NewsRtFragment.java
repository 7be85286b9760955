/*
 * Shows one scrollable list screen whose data source, header and click handling are chosen by the
 * "type" string in the fragment arguments. doRequest drives setup in a fixed order: it registers
 * for EventBus events, builds the single shared video player, reads the arguments in
 * initAutomation and only then calls initDatas, which picks the endpoint. The presenter hands
 * results back through the IRtV callbacks, which fill list rows and swap in one of several header
 * views. Inline video state (mCurPos, currId, isSeek, videoPositionMap) is shared by startPlay,
 * the player listeners and refresh, so one row at a time holds the player.
 */
package com.pelmevex.app189411.fragment.home;

import android.app.ActivityManager;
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
import android.widget.AdapterView;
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
import com.pelmevex.app189411.beans.ChannelBean;
import com.pelmevex.app189411.beans.DeleteBean;
import com.pelmevex.app189411.beans.NewsListBean;
import com.pelmevex.app189411.databinding.JViewSxTopBinding;
import com.pelmevex.app189411.databinding.ViewFoodTopBinding;
import com.pelmevex.app189411.databinding.ViewTvTopBinding;
import com.pelmevex.app189411.datas.AreaData;
import com.pelmevex.app189411.datas.BaseBeans;
import com.pelmevex.app189411.datas.BaseNewsData;
import com.pelmevex.app189411.datas.CitiesData;
import com.pelmevex.app189411.datas.DianZanBeans;
import com.pelmevex.app189411.datas.RefreshListData;
import com.pelmevex.app189411.datas.VideoBean;
import com.pelmevex.app189411.event.CurrentItemEvent;
import com.pelmevex.app189411.event.ExpandedEvent;
import com.pelmevex.app189411.event.ListRefreshEvent;
import com.pelmevex.app189411.event.LoginEvent;
import com.pelmevex.app189411.event.ReplaceEvent;
import com.pelmevex.app189411.event.SearchsEvent;
import com.pelmevex.app189411.event.StartVideoEvent;
import com.pelmevex.app189411.event.TvTopEvent;
import com.pelmevex.app189411.event.VideoPlaybackEvent;
import com.pelmevex.app189411.event.VideoStopEvent;
import com.pelmevex.app189411.event.ZanListEvent;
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
import com.pelmevex.app189411.view.MarqueeTextView;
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
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List fragment typed on the news list item bean and RtPresenter; the base class owns mList,
 * mQuickAdapter, listMap and paging, while the IRtV overrides receive headers, snapshot ids and
 * errors from the presenter.
 */
public class NewsRtFragment extends BaseRecycleViewFragment<NewsListBean.DataBean.ListBean, RtPresenter> implements IRtV, OnRefreshListener {

	public final static String TAG = "RecyclerViews";
	/**
	 * Created once in initAdapter and returned to the base class, so mAdapter and mQuickAdapter
	 * refer to the same adapter; it also carries the video-start callback set in doRequest.
	 */
	private BaseNewsAdapter mAdapter;
	/**
	 * Filled from the fragment arguments by initAutomation (key only for search types); type must
	 * be set before initDatas, onRefresh or eventSearch read it.
	 */
	private String type, id, cid, key;
	private JViewSxTopBinding mSxTopBinding;
	private List<BaseNewsData.StationBean.ColumnsBean> mColumnsBeans;
	private CommonAdapter<BaseNewsData.StationBean.ColumnsBean> mBeanCommonAdapter;
	private String tvId;
	private List<BaseNewsData.StationBean> mStationBeans;
	private ViewTvTopBinding mTvTopBinding;
	private ViewFoodTopBinding mBinding;
	/**
	 * Header view shared by setStickyList and initBanner; whichever runs first inflates it, and
	 * onRefresh sets it back to null so the next header callback inflates a fresh one.
	 */
	private View view;
	/**
	 * Written only by the presenter through setTotalCount.
	 */
	private int totalCount;
	private int categoryID;
	private List<ChannelBean.DataBean.CategoriesBean> mBeanList;
	/**
	 * One AreaData per entry of arr, built in setWeatherTop; the isbl flag marks the entry
	 * contained in the stored location and drives the grid highlight.
	 */
	private List<AreaData> mAreaDate;
	private int userID;
	/**
	 * Set when a share is opened for an item of type 3 and cleared again in onResumeLazy.
	 */
	private boolean isVideo;
	private NewsListBean.DataBean.ListBean mBean;
	/**
	 * Last value passed to setDelete; inintDelete copies it onto items from each later load so new
	 * pages match the current delete mode.
	 */
	private boolean isDelete;
	/**
	 * Mirrors setUserVisibleHint; VideoPlaybackEvent and ListRefreshEvent are acted on only while
	 * it is true.
	 */
	private boolean isVisible;
	protected List<VideoBean> mVideos = new ArrayList<>();
	/**
	 * Maps a content id to the last seek position reported by VodControlView. On playback start
	 * the value is used as a per-mille share of the duration, so it lets a video resume where it
	 * was left; onRefresh clears it.
	 */
	private HashMap<String, Integer> videoPositionMap = new HashMap<String, Integer>();
	/**
	 * Adapter position of the row that currently holds the VideoView, or -1 when no row does;
	 * startPlay ignores a request for the same position.
	 */
	protected int mCurPos = -1;
	/**
	 * Position that held the player when it last went idle.
	 */
	protected int mLastPos = mCurPos;
	protected VideoView mVideoView;
	protected StandardVideoController mController;
	protected ErrorView mErrorView;
	protected CompleteView mCompleteView;
	protected TitleView mTitleView;
	private VodControlView mVodControlView;
	/**
	 * Content id of the video passed to the latest startPlay; it is the key used when reading and
	 * writing videoPositionMap.
	 */
	private String currId;
	/**
	 * False from startPlay until the first playing state; seek reports are stored only while it is
	 * true, so progress during start-up is not recorded and the resume seek happens once per
	 * startPlay.
	 */
	private boolean isSeek = false;
	/**
	 * Lets the type "1" cache request in getDatas be sent only once per fragment instance.
	 */
	private boolean isCache = true;
	/**
	 * Keeps openAliUrl from opening its link more than once; onResumeLazy resets it.
	 */
	private boolean openUrl;

	@Override
	public void inflateCreateView() {
		// A LinearLayoutManager is needed because startPlay and videoScrollListener look rows up
		// through mLayoutManager; exceptions here are swallowed.
		setRootView(R.layout.j_base_view_list);
			try{
				mLayoutManager = new LinearLayoutManager(mContext);
			}catch (Exception e){

			}


	}

	/**
	 * Ten area names for the weather header grid; their order is the grid position used in
	 * setWeatherTop, and the first entry is also the text doRequest looks for in the stored
	 * location.
	 */
	private List<String> arr = Arrays.asList("张湾", "茅箭", "郧阳", "经开区", "武当山", "竹山", "竹溪", "房县", "郧西", "丹江口");

	@Override
	public void doRequest() {
		// Defaults to 0 when missing; only the "disclosure" request reads it.
		categoryID = getArguments().getInt("categoryID", 0);

		// A cid of "113" takes a separate layout path: initRV(2, 0) here and no divider below.
		if (!TextUtils.isEmpty(getArguments().getString("cid")) && getArguments().getString("cid").equals("113")) {
			initRV(2, 0);
		}

		// Must come before any request so presenter-driven and broadcast events reach the
		// subscriber methods; onDestroyViewLazy unregisters.
		EventBus.getDefault().register(this);

		//视频
		initVideoView();
		//RV初始化
		initRecyclerView();
		//item 分割线
		if (!TextUtils.isEmpty(getArguments().getString("cid"))) {
			// Every list except cid "113" gets the divider, including lists with no cid at all.
			if (!getArguments().getString("cid").equals("113")) {
				mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(getActivity(), R.drawable.search_history_solid7));
			}
		} else {
			mListView.addItemDecoration(ItemDecorationUtil.getRecyclerViewDivider(getActivity(), R.drawable.search_history_solid7));
		}
		// Base-class switch, set before the first request is sent.
		setNewsSwitch(true);


		// Must run before initDatas, which switches on the type that initAutomation reads.
		initAutomation();
		initDatas();


		// 县市区 选择弹窗
		if ("xs".equals(type)) {
			if (PrefUtils.getBoolean(mContext, "xs", true)) {
				PrefUtils.getLOCATION(mContext);
				if (PrefUtils.getLOCATION(mContext).indexOf("张湾") == -1) {
					showAreaDialgo();
				}
			}
		}

		// Row play buttons in the adapter go through the same startPlay as the broadcast and
		// scroll paths, so the single-player rules hold for all of them.
		mAdapter.setOnVideoStart((playerContainer, prepareView, url, title, position, contentId) -> startPlay(playerContainer, prepareView, url, title, position, contentId));

		// Turns nested scrolling back on after initAutomation switched it off for paged lists, so
		// the final state is enabled.
		isSlide(true);
		// Type "1" forces a white background behind the refresh layout; a missing view only throws
		// into the empty catch.
		if("1".equals(type)){
			try {
				View swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
				if (APP.getIsBlack()) {
					swipeToLoadLayout.setBackgroundColor(getResources().getColor(R.color.white));
				} else {
					swipeToLoadLayout.setBackgroundResource(R.color.white);
				}
			}catch (Exception e){

			}
		}
	}

	/**
	 * Does nothing while delete mode is off, leaving each item's own flag as loaded.
	 */
	private void inintDelete() {
		if (isDelete) {
			for (NewsListBean.DataBean.ListBean bean : mList) {
				bean.setDelete(isDelete);
			}
		}
	}

	/**
	 * An empty list leaves isDelete unchanged, so a later load will not pick up the requested mode
	 * through inintDelete.
	 */
	public void setDelete(boolean isDelete) {
		if (mList.size() > 0) {
			this.isDelete = isDelete;
			for (NewsListBean.DataBean.ListBean bean : mList) {
				bean.setDelete(isDelete);
			}
			mQuickAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Guards against calls made before the base class has created mListView.
	 */
	public void isSlide(boolean is) {
		if (mListView != null) {
			mListView.setNestedScrollingEnabled(is);
		}
	}

	/**
	 * Builds the one VideoView shared by all rows with a controller made of error, complete,
	 * title, VOD and gesture components. The state listener detaches the player when it goes idle
	 * and, on the first playing state after startPlay, seeks to the saved position for currId.
	 */
	protected void initVideoView() {
		mVideoView = new VideoView(getActivity());
		mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
			@Override
			public void onPlayStateChanged(int playState) {
				//播放器空闲，重置状态
				if (playState == 0) {
					// Taking the player out of its row lets the next startPlay add it to another
					// row's container.
					Utils.removeViewFormParent(mVideoView);
					mLastPos = mCurPos;
					mCurPos = -1;
				}
				//开始播放后跳到上次记录的进度
				if (playState == 3) {
					// Every branch, including a failure, sets isSeek to true, so the restore seek
					// is tried at most once per startPlay.
					try {
						if (!isSeek && !TextUtils.isEmpty(currId)) {
							Integer pos = videoPositionMap.get(currId);
							long durartion = mVodControlView.getDuration();
							if (pos != null && durartion > 0) {
								// The saved value is per-mille of the duration: with a duration of
								// 120000 and a saved 250, the seek goes to 120000 * 250 / 1000 =
								// 30000.
								mVideoView.seekTo(durartion * pos / 1000);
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
		// The player and controller take touch focus so their controls respond.
		mVideoView.setFocusableInTouchMode(true);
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
		mController.setEnableOrientation(true);
		mController.setFocusableInTouchMode(true);
		mVideoView.setVideoController(mController);
		// Positions are recorded only after the first playing state, under whichever content id
		// currId holds at that time.
		mVodControlView.addOnSeekChangeListener(new VodControlView.OnSeekChangeListener() {
			@Override
			public void onSeekChange(int seekPos) {
				if (isSeek) {
					videoPositionMap.put(currId, seekPos);
				}
			}
		});
	}


	/**
	 * Releases the player when the row that holds it is detached from the window, unless it is
	 * full screen, so playback does not continue in a row that scrolled away.
	 */
	private void initRecyclerView() {
		mListView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(View view) {

			}

			@Override
			public void onChildViewDetachedFromWindow(View view) {
				FrameLayout playerContainer = view.findViewById(R.id.player_container);
				if (playerContainer != null) {
					View v = playerContainer.getChildAt(0);
					// Only a row whose first child is the shared VideoView counts; other rows with
					// a player container are ignored.
					if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
						releaseVideoView();
					}
				}
			}
		});
	}

	/**
	 * Moves the shared player into a row and starts it. A request for the row already playing
	 * returns at once; any other current row is released first. If the row is not laid out, the
	 * method returns after setting the URL and titles but before attaching, so nothing plays and
	 * mCurPos keeps -1.
	 */
	protected void startPlay(FrameLayout playerContainer, PrepareView prepareView, String url, String title, int position, String id) {
		if (mCurPos == position) return;
		// Resetting isSeek and currId here is what lets the state listener restore this video's
		// saved position.
		isSeek = false;
		currId = id;
		if (mCurPos != -1) {
			releaseVideoView();
		}
		//设置视频链接及标题
		mVideoView.release();
		// The URL is set after release so the new source replaces the old player state.
		mVideoView.setUrl(url);
		mVodControlView.setTitles(title);
		mTitleView.setTitle(title);
		View itemView = mLayoutManager.findViewByPosition(position);
		if (itemView == null) return;
		//设置预播放界面
		mController.addControlComponent(prepareView, true);
		//从列表中移除VideoView
		Utils.removeViewFormParent(mVideoView);
		//将VideoView添加到播放器容器中
		playerContainer.addView(mVideoView, 0);
		//开始播放
		mVideoView.start();
		//更新当前播放的position
		mCurPos = position;
		// The speed control is shown and its listener set again on every start, forwarding the
		// chosen speed to the player.
		mVodControlView.setSpeedVisibility(View.VISIBLE);
		mVodControlView.setSpeedListener(new VodControlView.SpeedListener() {
			@Override
			public void onSpeedChanged(float speed) {
				mVideoView.setSpeed(speed);
			}
		});
	}

	/**
	 * Stops playback, leaves full screen, forces portrait when the activity asked for another
	 * orientation, and clears mCurPos so the next startPlay for any row is accepted.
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
	 * Copies cid, id and type from the arguments. Every type except "lljl" and "zan_list", the two
	 * lists read from local storage, gets load-more with five items of preload and has nested
	 * scrolling turned off here.
	 */
	private void initAutomation() {
		cid = getArguments().getString("cid");
		id = getArguments().getString("id");
		type = getArguments().getString("type");


		System.out.println("---------------------- type = " + type);
		if (!"lljl".equals(type) && !"zan_list".equals(type)) {
			mQuickAdapter.setOnLoadMoreListener(this::onLoadMore);
			mQuickAdapter.setPreLoadNumber(5);
			mListView.setNestedScrollingEnabled(false);
		}
	}

	/**
	 * Runs after the base class has taken in a page. It drops mScrollListener, which
	 * ScrollToPositionRefreshing adds only until the data arrives, ends the load-more spinner and
	 * reapplies delete mode.
	 */
	@Override
	public void getDatas(String datas, String id) {
		super.getDatas(datas, id);
		mListView.removeOnScrollListener(mScrollListener);
		mQuickAdapter.loadMoreComplete();
		inintDelete();
		//推荐缓存
		if (!TextUtils.isEmpty(type) && "1".equals(type)) {
			if (isCache) {
				isCache = false;
				HashMap<String, String> map = new HashMap<String, String>(8);
				map.put("page", "1");
				mPresennter.accessServers("GET_CACHE", "https://api.portal.example/v1/", "hotPush/list", BaseData.class, map);
			}
		}
	}

	// 去掉与已加载列表中 hotPushID 相同的项
	private String repeatListWayThird(String data) {
		List list = GsonUtil.GsonToList(data, NewsListBean.DataBean.ListBean.class);
		if (list == null) {
			return data;
		}
		if (list.size() == 0) {
			return data;
		}
		List oldList = mQuickAdapter.getData();
		List repeatList = new ArrayList<>();
		for (NewsListBean.DataBean.ListBean oldBean : (List<NewsListBean.DataBean.ListBean>) oldList) {
			for (NewsListBean.DataBean.ListBean newBean : (List<NewsListBean.DataBean.ListBean>) list) {
				if (newBean.getHotPushID() == 0 && oldBean.getHotPushID() == 0 || newBean.getHotPushID() != oldBean.getHotPushID()) {
					continue;
				}
				repeatList.add(newBean);
			}
		}
		if (repeatList.size() > 0) {
			list.removeAll(repeatList);
		}
		return GsonUtil.GsonString(list);
	}

	@Override
	public RtPresenter newP() {
		return new RtPresenter(this);
	}

	@Override
	public Class setClass() {
		return NewsListBean.DataBean.ListBean.class;
	}


	/**
	 * Reuses the first adapter, so later calls keep the same instance with its video callback and
	 * flags.
	 */
	@Override
	public BaseQuickAdapter initAdapter(List<NewsListBean.DataBean.ListBean> datalist) {

		if (mAdapter == null) {
			mAdapter = new BaseNewsAdapter(datalist, getActivity());
		}
		return mAdapter;
	}

	/**
	 * Only for type "1": reads the stored hot-push response from the OkGo cache and feeds its list
	 * into getDatas so rows appear before the network request in initDatas returns. A missing
	 * entry, a parse failure or a non-zero code returns without showing anything.
	 */
	private void initCache() {
		if ("1".equals(type)) {
			CacheEntity<String> entity = CacheManager.getInstance().get("https://api.portal.example/v1/hotPush/list");
			if (entity == null) {
				return;
			}
			NewsListBean baseData = GsonUtil.GsonToBean(entity.getData(), NewsListBean.class);
			if (baseData == null) {
				return;
			}
			if (baseData.getCode() != 0) {
				return;
			}
			getDatas(GsonUtil.GsonString(baseData.getData().getList()), "");
		}
	}

	/**
	 * Shows any cached home list, then sends the request chosen by type. cid and id go into the
	 * map only when non-empty, and branches that pass null instead of the map send neither.
	 */
	private void initDatas() {
		initCache();
		Map<String, String> map = new HashMap<String, String>(8);
		if (!TextUtils.isEmpty(cid)) {
			map.put("cid", cid);
		}
		if (!TextUtils.isEmpty(id)) {
			map.put("id", id);
		}

		// The switch reads type without a null check.
		switch (type) {
			// 首页
			case "1":
				requestData("GET", "https://api.portal.example/v1/", "hotPush/list", NewsListBean.class, null);

				break;
			// 视频
			case "2":
				requestData("GET", "https://api.portal.example/v1/", "video/list", NewsListBean.class, map);
				break;
			//直播
			case "3":
				requestData("GET", "https://api.portal.example/v1/", "live/list", NewsListBean.class, null);
				break;

			//两代表
			case "4":
				requestData("GET", "https://api.portal.example/v1/", "politician/list", NewsListBean.class, null);
				break;
			//图集
			case "5":
				requestData("GET", "https://api.portal.example/v1/", "atlas/list", NewsListBean.class, map);
				break;
			//特色美食
			case "6":
				requestData("GET", "https://api.portal.example/v1/", "food/list", NewsListBean.class, map);
				break;
			case "7":
				requestData("GET", "https://api.portal.example/v1/", "special/list", NewsListBean.class, null);
				break;
			//投资合作
			case "8":
				requestData("GET", "https://api.portal.example/v1/", "cooperation/list", NewsListBean.class, map);
				break;


			case "xs":
				requestData("GET", "https://api.portal.example/v1/", "counties/list", NewsListBean.class, map);
				break;

			//收藏
			case "sc":
				// Favorites need the stored user's uid and token; "wdpl" below sends only the uid.
				map.put("uid", APP.getmUesrInfo().getData().getUid());
				map.put("token", APP.getmUesrInfo().getData().getToken());
				requestData("GET", "https://api.portal.example/v1/", "user/favorite/list", NewsListBean.class, map);
				break;
			//浏览记录
			case "lljl":
				// Browsing history and the liked list come from preferences and are handed
				// straight to getDatas, with refresh and load-more turned off.
				mSwipeToLoadLayout.setLoadMoreEnabled(false);
				mSwipeToLoadLayout.setRefreshEnabled(false);
				getDatas(PrefUtils.getFootprint(), "");
				break;
			//赞记录
			case "zan_list":
				mSwipeToLoadLayout.setLoadMoreEnabled(false);
				mSwipeToLoadLayout.setRefreshEnabled(false);
				getDatas(PrefUtils.getZanList(), "");
				break;

			//我的评论
			case "wdpl":
				map.put("uid", APP.getmUesrInfo().getData().getUid());
				requestData("GET", "https://api.portal.example/v1/", "user/comment/list", NewsListBean.class, map);
				break;

			//精彩视频
			case "enjoymore":
				requestData("GET", "https://api.portal.example/v1/", "food/appreciationList", NewsListBean.class, null);
				break;
			// Each search type stores its key in the static BaseNewsAdapter.mSearchKey, which
			// every adapter instance shares; the type value narrows the search, "ss_zh" sends
			// none, and the keyword is sent only when non-empty.
			case "ss_sp":
				map.put("type", "video");
				key = getArguments().getString("key");
				BaseNewsAdapter.mSearchKey = key;
				if (!TextUtils.isEmpty(key)) {
					map.put("keyword", key);
				}
				mAdapter.setPlayNews(true);
				requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
				break;
			case "ss_zh":
				key = getArguments().getString("key");
				BaseNewsAdapter.mSearchKey = key;
				if (!TextUtils.isEmpty(key)) {
					map.put("keyword", key);
				}
				mAdapter.setPlayNews(true);
				requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
				break;
			//直播
			case "ss_zb":
				map.put("type", "live");
				key = getArguments().getString("key");
				BaseNewsAdapter.mSearchKey = key;
				if (!TextUtils.isEmpty(key)) {
					map.put("keyword", key);
				}
				mAdapter.setPlayNews(true);
				requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
				break;
			//图集
			case "ss_mt":
				map.put("type", "images");
				key = getArguments().getString("key");
				BaseNewsAdapter.mSearchKey = key;
				if (!TextUtils.isEmpty(key)) {
					map.put("keyword", key);
				}
				mAdapter.setPlayNews(true);
				requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
				break;
			case "ss_ask":
				map.put("type", "askForPolitics");
				key = getArguments().getString("key");
				BaseNewsAdapter.mSearchKey = key;
				if (!TextUtils.isEmpty(key)) {
					map.put("keyword", key);
				}
				mAdapter.setPlayNews(true);
				requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
				break;
			case "ss_search":
				map.put("type", "service");
				key = getArguments().getString("key");
				BaseNewsAdapter.mSearchKey = key;
				if (!TextUtils.isEmpty(key)) {
					map.put("keyword", key);
				}
				mAdapter.setPlayNews(true);
				requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
				break;
			//专题
			case "topic":
				requestData("GET", "https://api.portal.example/v1/", "topic/list", NewsListBean.class, null);
				break;

			//供求
			case "18":

				// Supply-and-demand filters are sent only when present; a token in the arguments
				// also turns on the adapter's edit buttons.
				String action = getArguments().getString("action");
				if (!TextUtils.isEmpty(action)) {
					map.put("action", action);
				}
				int i = getArguments().getInt("categoryID");
				if (i != 0) {
					map.put("categoryID", "" + i);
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
				requestData("GET", "https://api.portal.example/v1/", "supplyAndDemand/list", NewsListBean.class, map);
				break;

			case "disclosure":

				// The logged-in uid is put first and then replaced by the argument userID when
				// that is non-zero: with uid 5 and argument 9 the request carries userID=9 and
				// userCenter=true.
				userID = getArguments().getInt("userID", 0);

				if (APP.getmUesrInfo() != null) {
					map.put("userID", APP.getmUesrInfo().getData().getUid());
				}
				if (userID != 0) {
					map.put("userID", "" + userID);
					map.put("userCenter", "true");
				}
				// categoryID was read in doRequest and is sent as cid only when non-zero,
				// replacing any cid from the arguments.
				if (categoryID != 0) {
					map.put("cid", "" + categoryID);
				}
				requestData("GET", "https://api.portal.example/v1/", "hotLine/list-v1.1", NewsListBean.class, map);
				break;

			case "hotLine":

				requestData("GET", "https://api.portal.example/v1/", "hotLine/home", NewsListBean.class, null);
				break;
			case "ASK_MY":
				if (APP.getmUesrInfo() != null) {
					map.put("userID", APP.getmUesrInfo().getData().getUid());
				}
				requestData("GET", "https://api.portal.example/v1/", "askForPolitics/my", NewsListBean.class, map);
				break;
			case "new_hotLine":
				requestData("GET", "https://api.portal.example/v3/", "hotLine/home", NewsListBean.class, map);
				break;
			case "FORUM_FORUM_LATEST":

				// Forum requests send fixed syttUID and bbsUID of "0" and source "android".
				map.put("syttUID", "0");
				map.put("bbsUID", "0");
				map.put("source", "android");
				requestData("GET", "https://forum.portal.example/v1/", "bbs/forumThread/latest", NewsListBean.class, map);
				break;
			case "FORUM_THREAD_LIST":

				// fid is always put, even when the argument is absent; sort, filter and price are
				// optional.
				map.put("fid", getArguments().getString("fid"));
				String OrderBy = getArguments().getString("OrderBy");
				if (!TextUtils.isEmpty(OrderBy)) {
					map.put("orderBy", OrderBy);
				}
				String Filter = getArguments().getString("Filter");
				if (!TextUtils.isEmpty(Filter)) {
					map.put("filter", Filter);
				}
				String Price = getArguments().getString("Price");
				if (!TextUtils.isEmpty(Price)) {
					map.put("price", Price);
				}

				map.put("syttUID", "0");
				map.put("bbsUID", "0");
				map.put("source", "android");
				requestData("GET", "https://forum.portal.example/v1/", "bbs/forumThread/list", NewsListBean.class, map);
				break;
			case "11":
				requestData("GET", "https://api.portal.example/v1/", "bbs/good/list", NewsListBean.class, null);
				break;
			case "12":
				requestData("GET", "https://api.portal.example/v1/", "bbs/forumThread/list", NewsListBean.class, map);
				break;
			case "16":
				requestData("GET", "https://api.portal.example/v1/", "politician/channel", NewsListBean.class, null);
				break;
			case "17":
				// typeID is sent only when non-zero; tag is always put.
				int anInt = getArguments().getInt("typeID", 0);
				if (anInt != 0) {
					map.put("typeID", "" + getArguments().getInt("typeID"));
				}
				map.put("tag", getArguments().getString("tag"));

				requestData("GET", "https://api.portal.example/v1/", "askForPolitics/list", NewsListBean.class, map);
				break;
			case "20":
				// Type "20" always sends videoId as cid, even when it is 0.
				map.put("cid", "" + getArguments().getInt("videoId"));
				requestData("GET", "https://api.portal.example/v1/", "video/list", NewsListBean.class, map);
				break;
			case "24":
				requestData("GET", "https://api.portal.example/v1/", "news/hotList", NewsListBean.class, null);
				break;
			default:
				// The default news list sends videoId as cid only when it is non-zero, replacing
				// any cid from the arguments.
				if (getArguments().getInt("videoId", 0) != 0) {
					map.put("cid", "" + getArguments().getInt("videoId"));
				}
				requestData("GET", "https://api.portal.example/v1/", "news/list", NewsListBean.class, map);
				break;
		}

	}

	/**
	 * Re-queries the supply-and-demand list for a new keyword; unlike case "18" it sends only the
	 * optional categoryID and the keyword, not action or token.
	 */
	public void setKeyword(String keyword) {
		HashMap<String, String> map = new HashMap<String, String>(10);
		int i = getArguments().getInt("categoryID");
		if (i != 0) {
			map.put("categoryID", "" + i);
		}
		map.put("keyword", keyword);
		requestData("GET", "https://api.portal.example/v1/", "supplyAndDemand/list", NewsListBean.class, map);
	}

	//选择县市区弹窗
	private void showAreaDialgo() {
		// Passes the stored county channel's category name to the dialog under the key "url"; a
		// successful pick turns off the startup prompt and broadcasts the chosen city and id as
		// CitiesData.
		System.out.println("------------------- 当前选择的显示  " + PrefUtils.getLOCATION(getActivity()));
		AreaDialgo dialgo = new AreaDialgo();
		Bundle bundle = new Bundle();
		bundle.putString("url", PrefUtils.getXSChannel(getActivity()).getCateName());
		dialgo.setArguments(bundle);
		dialgo.show(getActivity().getSupportFragmentManager(), new AreaDialgo.AreaCallBack() {
			@Override
			public void onSucceed(String city, String id) {
				PrefUtils.setBoolean(mContext, "xs", false);
				EventBus.getDefault().post(new CitiesData(city, id));
			}

			@Override
			public void onError() {

			}
		});
	}

	//item点击
	private void handleItemClick(int listType, NewsListBean.DataBean.ListBean listBean, int position) {

		if (listType == 0) {
			listType = listBean.getType();
		}
		// Routes by type: detail pages for types 1, 8, 18 and 26 build their detail URL from the
		// content id, while the link types open the item's out link only when one is present.
		switch (listType) {
			case 1:


				ARouterUtils.getInstance().openNewsWebDetails(
						listBean.getContentID(),
						listBean.getType(),
						listBean.getViews(),
						ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter("" + listBean.getContentID()),
						listBean.getShareBean()
				);

				break;
			// Types 4 and 19 open their native screen when there is no out link; otherwise the FM
			// player and any floating window are torn down before the link opens.
			case 4:
				if (TextUtils.isEmpty(listBean.getOutLink())) {
					ARouterUtils.getInstance().openLive(listBean.getContentID());
				} else {
					FmUtils.getInstance().viewRelease();
					if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
						WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
						WindowsManagerPicker2.newInstances(getActivity()).onDestroy();
					}
					ARouterUtils.getInstance().openOutLink(listBean.getContentID(), listBean.getType(), listBean.getOutLink(), listBean.getShareBean());
				}
				break;
			case 5:
			case 6:
				if (!TextUtils.isEmpty(listBean.getOutLink())) {
					ARouterUtils.getInstance().openOutLink(listBean.getContentID(), listBean.getType(), listBean.getOutLink(), listBean.getShareBean());
				}
				break;


			case 7:
				if (!TextUtils.isEmpty(listBean.getOutLink())) {
					ARouterUtils.getInstance().openOutLink(listBean.getContentID(), listBean.getType(), listBean.getOutLink(), listBean.getShareBean());
				}
				break;


			case 2:
				ARouterUtils.getInstance().openPhoto(listBean.getContentID(), 1, null, null);
				break;
			case 10:
				ARouterUtils.getInstance().openTv(listBean.getContentID());
				break;
			case 18:

				ARouterUtils.getInstance().openNewsWebDetails(
						listBean.getContentID(),
						listBean.getType(),
						listBean.getViews(),
						ApiConfig.INFO_DETAIL + "?contentID=" + listBean.getContentID(),
						listBean.getShareBean()
				);
				break;

			//专题页面
			case 16:
				// When opened for picking a topic ("isComment"), the choice is broadcast as a
				// ReplaceEvent and the activity finishes instead of opening the topic.
				if (getArguments().getBoolean("isComment", false)) {
					EventBus.getDefault().post(new ReplaceEvent(listBean.getTitle(), "" + listBean.getContentID()));
					getActivity().finish();
				} else {
					ARouterUtils.getInstance().openTopic(listBean.getContentID());
				}

				break;
			//二级分类（专题列表）
			case 17:
				if (TextUtils.isEmpty(listBean.getOutLink())) {
					Intent intent = new Intent(getActivity(), SubjectListActivity.class);
					intent.putExtra("cid", listBean.getContentID());
					startActivity(intent);
				} else {
					ARouterUtils.getInstance().openOutLink(listBean.getContentID(), listBean.getType(), listBean.getOutLink(), listBean.getShareBean());
				}
				break;
			case 19:
				if (TextUtils.isEmpty(listBean.getOutLink())) {
					ARouterUtils.getInstance().openFMLive(listBean.getContentID());
				} else {
					FmUtils.getInstance().viewRelease();
					if (WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout() != null) {
						WindowsManagerPicker2.newInstances(getActivity()).getFloatLayout().onDestroy();
						WindowsManagerPicker2.newInstances(getActivity()).onDestroy();

					}
					ARouterUtils.getInstance().openOutLink(listBean.getContentID(), listBean.getType(), listBean.getOutLink(), listBean.getShareBean());
				}
				break;
			case 25://问政回复
				// Returns without action when the reply has no extra content to take the id from.
				if (listBean.getExtraContent() == null) {
					return;
				}
				ARouterUtils.getInstance().openDisclosureCommentActivity(listBean.getExtraContent().getContentID());
				break;
			//论坛
			case 8:
				ARouterUtils.getInstance().openNewsWebDetails(listBean.getContentID(),
						listBean.getType(),
						listBean.getViews(),
						ApiConfig.BBS_DETAIL + "?contentID=" + listBean.getContentID(),
						listBean.getShareBean()
				);
				break;

			case 23:

				ARouter.getInstance()
						.build("/syiptv/home/LdjActivity")
						.withString("name", listBean.getName())
						.navigation();

				break;

			//问政详情
			case 26:

				ARouterUtils.getInstance().openNewsWebDetails(
						listBean.getContentID(),
						listBean.getType(),
						listBean.getViews(),
						ApiConfig.ASK_DETAIL + StringsUtlis.initOutLinkParameter("" + listBean.getContentID()),
						listBean.getShareBean()
				);
				break;


			case 22:
				// Items of view type 38 pass "38" as the extra argument to the short-video screen.
				if (listBean.getItemType() == 38) {
					ARouterUtils.getInstance().openHomeTikToActivity(listBean.getContentID(), "" + 38);
				} else {
					ARouterUtils.getInstance().openHomeTikToActivity(listBean.getContentID());
				}
				break;

			default:
				break;
		}

	}

	//item点击
	@Override
	protected void onListItemClick(NewsListBean.DataBean.ListBean data, int position) {
		// Records the item in browsing history before routing, using the type of mList at that
		// position.
		super.onListItemClick(data, position);
		//存储浏览记录
		upDataFootprint(data);
		handleItemClick(mList.get(position).getType(), data, position);
	}

	//浏览记录
	private void upDataFootprint(NewsListBean.DataBean.ListBean listBean) {

		// Only types up to 10 and type 17 are stored; ZanListEvent uses the same rule for the
		// liked list.
		if (listBean.getType() <= 10 || listBean.getType() == 17) {
			PrefUtils.addFootprint(listBean);
		}
	}

	//点击事件
	@Override
	protected void OnListChildClickListener(NewsListBean.DataBean.ListBean mBean, BaseQuickAdapter adapter, View view, int position) {
		// Child clicks in disclosure rows (views 27 or 43) go to disclosureClick with the item's
		// extra content; all others are handled below.
		super.OnListChildClickListener(mBean, adapter, view, position);

		if (mBean.getViews() == 27) {
			disclosureClick(mBean.getExtraContent(), adapter, view, position);
			return;
		}
		if (mBean.getViews() == 43) {
			disclosureClick(mBean.getExtraContent(), adapter, view, position);
			return;
		}

		isVideo = false;
		switch (view.getId()) {
			case R.id.l_41:
				ARouterUtils.getInstance().openOutLink(0, 0, mBean.getOutLink(), null);
				break;

			case R.id.sad_delete:
				// The delete request needs the stored user's token; the map is serialized by
				// fastjson and sorted by ParameterPackUtil before sending.
				HashMap<String, Object> map = new HashMap<String, Object>(5);
				map.put("contentID", mBean.getContentID());
				map.put("token", APP.getmUesrInfo().getData().getToken());
				ParameterPackUtil parameterPackUtil1 = new ParameterPackUtil(JSON.toJSONString(map));
				mPresennter.accessServersObj("Delete_AES", "https://api.portal.example/v2/", "supplyAndDemand/delete", DeleteBean.class, parameterPackUtil1.sort());
				break;
			case R.id.sad_editor:// 供求 编辑按钮
				ARouterUtils.getInstance().openLifeServiceRelease(mBean.getContentID());
				break;

			case R.id.fl_share://分享
				// Only type 3 items are remembered in mBean with isVideo set; other shares clear
				// both.
				if (mBean.getType() == 3) {
					isVideo = true;
					this.mBean = mBean;
				} else {
					isVideo = false;
					this.mBean = null;
				}
				// Thumbnail falls back from share thumb to thumb to the first ext image; the
				// description defaults to two spaces and is blanked again when it equals the share
				// title, and a missing share title falls back to the item title.
				String Description = "  ", thumb = " ";
				if (!TextUtils.isEmpty(mBean.getShareDescription())) {
					Description = mBean.getShareDescription();
				}
				if (!TextUtils.isEmpty(mBean.getShareThumb())) {
					thumb = mBean.getShareThumb();
				} else if (!TextUtils.isEmpty(mBean.getThumb())) {
					thumb = mBean.getThumb();
				} else if (mBean.getExt().size() > 0) {
					thumb = mBean.getExt().get(0);
				}

				new ShareDialog().show(getChildFragmentManager(), TextUtils.isEmpty(mBean.getShareTitle()) ? mBean.getTitle() : mBean.getShareTitle(), mBean.getShareUrl(), thumb, Description.equals(mBean.getShareTitle()) ? "  " : Description, mBean.getSharePosterThumb());
				break;
			case R.id.more://更多
			case R.id.fl_more:

				// 更多跳转
				if (mBean.getType() == 13) {//便民列表
					getActivity().startActivity(new Intent(getActivity(), LifeServiceActivity.class));
				} else if (mBean.getType() == 14) {
					getActivity().startActivity(new Intent(getActivity(), News24Activity.class));
				} else if (mBean.getType() == 12) {//话题列表
					ARouterUtils.getInstance().openTopicListActivity(false);
				} else if (mBean.getType() == 15) {// fm电台
					getActivity().startActivity(new Intent(getActivity(), AudioListActivity.class));
				} else if (mBean.getType() == 21) {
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
				} else if (mBean.getType() == 35) {
					EventBus.getDefault().post(new CurrentItemEvent(2));

				}
				break;
			case R.id.fl_sc://收藏
				// The collected flag decides whether the star removes or adds the favorite.
				if (mBean.isCollection()) {
					favoriteDelete(mBean.getContentID(), position);
				} else {
					favorite(mBean.getContentID(), mBean.getType(), mBean.getViews(), position);
				}
				break;
			case R.id.fl_pl://评论
				ARouterUtils.getInstance().openPlList(mBean.getContentID(), mBean.getType());
				break;

			case R.id.img_24://更多

				getActivity().startActivity(new Intent(getActivity(), News24Activity.class));

				break;

			case R.id.fabu:// 供求 发布按钮
				if (APP.getmUesrInfo() == null) {
					ToastUtil.showShort("请先登录");
					startActivity(new Intent(mContext, LoginActivity.class));
					return;
				}
				startActivity(new Intent(mContext, LifeServiceReleaseActivity.class));
				break;

			case R.id.delete:
				if (APP.getmUesrInfo() == null) {
					startActivity(new Intent(mContext, LoginActivity.class));
					ToastUtil.showShort("请先登录");
					return;
				}
				//当前时间戳
				long currentTime = System.currentTimeMillis();

				HashMap<String, Object> map1 = new HashMap<String, Object>(10);
				map1.put("contentID", mBean.getContentID());
				map1.put("token", StringsUtlis.base64Encode2String((APP.getmUesrInfo().getData().getUids() + currentTime + "").getBytes()));
				map1.put("t", currentTime);
				ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(map1));
				mPresennter.accessServersObj("Delete_AES", "https://api.portal.example/v2/", "user/favorite/delete", BaseBeans.class, parameterPackUtil.sort(), new IokgoCallback() {
					@Override
					public void onSucceed(Object result) {
						ToastUtil.showShort("操作成功");
						// A successful delete reloads the whole list through onRefresh.
						onRefresh();
					}
				});
				break;
		}
	}


	//信息披露点击事件

	//参数一item中的 extra信息
	public void disclosureClick(NewsListBean.DataBean.ListBean.ExtraContentBean bean, BaseQuickAdapter adapter, View view, int position) {
		switch (view.getId()) {
			case R.id.img_zan:
			case R.id.tv_zan:

				// A row already liked ignores the tap; an anonymous user goes to login with
				// "isPost" set.
				if (bean.isIsLike()) {
					return;
				}
				if (APP.getmUesrInfo() == null) {
					ToastUtil.showShort("请先登录");
					startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("isPost", true));
					return;
				}
				Map<String, String> map = new HashMap<String, String>(4);
				map.put("contentID", "" + bean.getContentID());
				map.put("type", "20");
				map.put("userID", "" + APP.getmUesrInfo().getData().getUid());
				HttpBase.okgoGet(mContext, "https://api.portal.example/v1/contentLike/get", map, new HttpBase.OkGoResponse() {
					@Override
					public void onSuccess(Response<String> baseDataResponse) {
						// The server message is shown on every reply; only code 0 raises the like
						// count by one and marks the row liked, locally without reloading.
						DianZanBeans dianZanBeans = GsonUtil.GsonToBean(baseDataResponse.body(), DianZanBeans.class);
						ToastUtil.showShort(dianZanBeans.getMessage());
						if (dianZanBeans.getCode() == 0) {
							bean.setNumberOfLikes(bean.getNumberOfLikes() + 1);
							bean.setIsLike(true);
							adapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onError(Response<String> baseDataResponse) {
					}
				});


				break;

			case R.id.img:
			case R.id.source:
			case R.id.name:
				// Author taps are ignored while the list already shows one user's posts (userID
				// set).
				if (userID != 0) {
					return;
				}
				startActivity(new Intent(getActivity(), MyDisclosureActivity.class).putExtra("json", GsonUtil.GsonString(bean.getUserInfo())));
				break;

			case R.id.share:
				new ShareDialog().show(getChildFragmentManager(),
						bean.getShareTitle(),
						bean.getShareUrl(),
						bean.getShareThumb(),
						bean.getShareDescription(),
						bean.getSharePosterThumb()
				);
				break;

			// The link opens the related report, but with the content id of the disclosure item.
			case R.id.type_link:
				ARouterUtils.getInstance().openOutLink(
						bean.getContentID(),
						bean.getRelatedReport().getType(),
						bean.getRelatedReport().getOutLink(),
						bean.getRelatedReport().getShareBean()
				);
				break;

		}
	}

	@Override
	protected void onResumeLazy() {
		// Clears openUrl so openAliUrl may fire again after a return, then scrolls back to the
		// focused row and refocuses the list; errors are ignored.
		super.onResumeLazy();
		openUrl = false;
		if (isVideo) {
			isVideo = false;
		}
		try {
			View currentFocus = mListView.getFocusedChild();
			if (currentFocus != null) {
				int currentFocusPosition = mListView.getChildAdapterPosition(currentFocus);
				mListView.scrollToPosition(currentFocusPosition);
			}
			mListView.requestFocus();
		} catch (Exception e) {

		}


	}


	@Override
	public void onRefresh() {
		// A refresh forgets saved video positions, clears snapshotID so paging starts over, drops
		// the shared header view and releases the player before the base reload.
		videoPositionMap.clear();
		listMap.put("snapshotID", "");
		EventBus.getDefault().post(new ExpandedEvent());
		view = null;

		if (mVideoView != null) {
			releaseVideoView();
		}

		// For the disclosure list without a fixed user, the current login's uid is written again,
		// so a login or logout since the last request is picked up.
		if (type.equals("disclosure")) {
			if (APP.getmUesrInfo() != null && userID == 0) {
				listMap.put("userID", APP.getmUesrInfo().getData().getUid());
			}
		}

		super.onRefresh();
	}

	@Override
	public void onLoadMore() {

		// Paging applies the same userID rule as onRefresh.
		if (type.equals("disclosure")) {
			if (APP.getmUesrInfo() != null && userID == 0) {
				listMap.put("userID", APP.getmUesrInfo().getData().getUid());
			}
		}

		super.onLoadMore();
	}

	@Override
	public void setStickyList(List<NewsListBean.DataBean.ListBean> list) {
		// Inflates the shared header only when none exists, with a red background under the red
		// theme; the header is added to the list later by initBanner.
		if (view == null) {
			view = getActivity().getLayoutInflater().inflate(R.layout.banner_root2, (ViewGroup) mListView.getParent(), false);
			int bg = R.color.white;
			if (APP.getIsRed()) {
				bg = R.color.app_red;
			}
			view.setBackgroundResource(bg);
		}

		LinearLayout container = view.findViewById(R.id.top_container);

		// Rows are rebuilt from scratch on each call; an empty or null list hides the container.
		container.removeAllViews();//先清除数据
		if (list == null || list.isEmpty()) {
			container.setVisibility(View.GONE);
		} else {
			container.setVisibility(View.VISIBLE);
			for (int i = 0; i < list.size(); i++) {
				NewsListBean.DataBean.ListBean listBean = list.get(i);
				// Items without a title are skipped, so the row count can be lower than the list
				// size.
				if (!TextUtils.isEmpty(listBean.getTitle())) {
					View view = LayoutInflater.from(getContext()).inflate(R.layout.j_item_news_type38, null, true);

					ImageView tag_iv = view.findViewById(R.id.tag_iv);
					int textColorRes = R.color.tv_3;
					int tagRes = R.mipmap.top_tag_g;
					// Tag and text colours: the black check picks between two tags with the same
					// text colour, and the red theme then overrides both with white.
					if (APP.getIsBlack()) {
						tagRes = R.mipmap.top_tag_g;
						textColorRes = R.color.tv_3;
					} else {
						tagRes = R.drawable.shape_tip_red;
						textColorRes = R.color.tv_3;
					}
					if (APP.getIsRed()) {
						tagRes = R.drawable.shape_tip_white;
						textColorRes = R.color.white;
					}
					tag_iv.setImageResource(tagRes);


					MarqueeTextView tv = view.findViewById(R.id.tv_title);
					tv.setText(listBean.getTitle());
					tv.setTextColor(getResources().getColor(textColorRes));
					// The title is selected after 4000 ms, which starts the marquee scrolling.
					tv.postDelayed(new Runnable() {
						@Override
						public void run() {
							tv.setSelected(true);
						}
					}, 4000);
					view.findViewById(R.id.vv).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// A sticky row routes by the item's own type, as handleItemClick does
							// for listType 0.
							handleItemClick(0, listBean, 0);
						}
					});

					container.addView(view);
				}
			}
		}

	}

	@Override
	public void initBanner(List<NewsListBean.DataBean.SlideShowBean> slideShow) {

		// Reuses the header filled by setStickyList when it exists; otherwise inflates it, using a
		// drawable background under the red theme.
		if (view == null) {
			view = getActivity().getLayoutInflater().inflate(R.layout.banner_root2, (ViewGroup) mListView.getParent(), false);
			int bg = R.color.white;
			if (APP.getIsRed()) {
				bg = R.drawable.title_shape_2;
			}
			view.setBackgroundResource(bg);
		}
		Banner banner = view.findViewById(R.id.banner);


		// Without slides the banner is hidden but the header still replaces all current headers,
		// so sticky rows remain visible.
		if (slideShow == null || slideShow.isEmpty()) {
			banner.setVisibility(View.GONE);
			mQuickAdapter.removeAllHeaderView();
			mQuickAdapter.addHeaderView(view);
			mListView.scrollToPosition(0);
			return;
		}
		List<String> url = new ArrayList<>();
		List<String> title = new ArrayList<>();

		for (NewsListBean.DataBean.SlideShowBean banners : slideShow) {

			// If the first slide has no big thumbnail, every slide uses its small one; otherwise
			// each slide uses its big one and falls back to the small one.
			if (TextUtils.isEmpty(slideShow.get(0).getThumbBig())) {
				url.add(banners.getThumb());
			} else {
				if (TextUtils.isEmpty(banners.getThumbBig())) {
					url.add(banners.getThumb());
				} else {
					url.add(banners.getThumbBig());
				}
			}
			title.add(banners.getTitle());
		}

		ViewGroup.LayoutParams layoutParams2 = banner.getLayoutParams();
		// The first slide also sets the height: 60 dp for small thumbnails, 180 dp for big ones.
		if (TextUtils.isEmpty(slideShow.get(0).getThumbBig())) {
			layoutParams2.height = DisplayUtil.dip2px(getContext(), 60);
		} else {
			layoutParams2.height = DisplayUtil.dip2px(getContext(), 180);
		}
		banner.setLayoutParams(layoutParams2);
		banner.setBannerStyle(1);
		banner.setIndicatorGravity(7);
		banner.setImageLoader(new ImageLoader() {
			@Override
			public void displayImage(Context context, Object path, ImageView imageView) {
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				Glide.with(context).load((String) path).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(imageView);
			}
		});
		banner.setImages(url);
		banner.start();
		// Banner taps open the slide's out link with its type and share data.
		banner.setOnBannerListener(position -> onItemClick(slideShow.get(position)));


		// Replacing all headers and scrolling to the top puts the banner header first.
		mQuickAdapter.removeAllHeaderView();
		mQuickAdapter.addHeaderView(view);
		mListView.scrollToPosition(0);
	}

	//banner 点击
	private void onItemClick(NewsListBean.DataBean.SlideShowBean bean) {
		if (bean == null) {
			return;
		}
		ARouterUtils.getInstance().openOutLink(0, bean.getType(), bean.getOutLink(), bean.getShareBean());
	}

	@Override
	public void initTopViews(NewsListBean.DataBean.TopBean topBean) {

		// The food header is built only once per binding; later calls change nothing.
		if (mBinding == null) {
			View view = getActivity().getLayoutInflater().inflate(R.layout.view_food_top, (ViewGroup) mListView.getParent(), false);
			mBinding = DataBindingUtil.bind(view);
			initBanner(topBean.getSlideShow(), mBinding.banner, topBean.getSlideShow().get(0).getContentID() + "", mBinding.desc);
			mBinding.title.setText(topBean.getSlideShow().get(0).getTitle());

			// The two highlight tiles are filled only when exactly two food items arrive.
			if (topBean.getFoodShow() != null && topBean.getFoodShow().size() == 2) {
				mBinding.tvTitle1.setText(topBean.getFoodShow().get(0).getTitle());
				mBinding.tvTitle2.setText(topBean.getFoodShow().get(1).getTitle());
				Glide.with(getActivity()).load(topBean.getFoodShow().get(0).getIcon()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mBinding.imgIcon1);
				Glide.with(getActivity()).load(topBean.getFoodShow().get(1).getIcon()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(mBinding.imgIcon2);
			}

			//menu 列表
			CommonAdapter<NewsListBean.DataBean.TopBean.MenusBean> adapter = new CommonAdapter<NewsListBean.DataBean.TopBean.MenusBean>(getActivity(), topBean.getMenus(), R.layout.tiem_grid_view8) {
				@Override
				public void convert(ViewHolder holder, NewsListBean.DataBean.TopBean.MenusBean menusBean, int position) {
					holder.setImgUrl(R.id.img, menusBean.getIcon())
							.setText(R.id.title, menusBean.getTitle())
							.setOnClickListener(R.id.img, v -> {
								// A menu item with views 5 opens the county food list; the rest
								// open the food list with title, category and views.
								if (topBean.getMenus().get(position).getViews() == 5) {//县市区
									ARouterUtils.getInstance().openFoodListXS();
								} else {
									ARouterUtils.getInstance().openFoodList(topBean.getMenus().get(position).getTitle(), topBean.getMenus().get(position).getCategoryID(), 0, topBean.getMenus().get(position).getViews());
								}
							});

				}
			};
			mBinding.gridview.setAdapter(adapter);
			mBinding.more.setOnClickListener(v -> ARouterUtils.getInstance().openCollectActivity("视频赏析", "enjoymore"));

			// The local mAdapter here is the focus grid's adapter and does not replace the field.
			CommonAdapter<NewsListBean.DataBean.TopBean.FocusBean> mAdapter = new CommonAdapter<NewsListBean.DataBean.TopBean.FocusBean>(getActivity(), topBean.getFocus(), R.layout.tiem_grid_view10) {
				@Override
				public void convert(ViewHolder holder, NewsListBean.DataBean.TopBean.FocusBean focusBean, int position) {
					holder.setText(R.id.tv_title, focusBean.getTitle());
					Glide.with(mContext).load(focusBean.getThumb()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) holder.getView(R.id.img));

					holder.setOnClickListener(R.id.img, v -> {
						ARouterUtils.getInstance().openNewsWebDetails(
								focusBean.getContentID(),
								focusBean.getType(),
								focusBean.getViews(),
								ApiConfig.NEWS_DETAIL + StringsUtlis.initOutLinkParameter("" + focusBean.getContentID()),
								focusBean.getShareBean());
					});
				}
			};
			mBinding.gridview2.setAdapter(mAdapter);

			mQuickAdapter.removeAllHeaderView();
			mQuickAdapter.addHeaderView(view);
			mListView.scrollToPosition(0);
		}
	}


	@Override
	public void setTvTop(List<BaseNewsData.StationBean> beans) {
		// Built once: the grid shows the first station's columns and tvId its id; TvTopEvent
		// switches stations later.
		if (mTvTopBinding == null) {
			mStationBeans = beans;
			View view = getActivity().getLayoutInflater().inflate(R.layout.view_tv_top, (ViewGroup) mListView.getParent(), false);
			mTvTopBinding = DataBindingUtil.bind(view);
			mColumnsBeans = new ArrayList<>();
			mColumnsBeans.addAll(mStationBeans.get(0).getColumns());
			tvId = "" + mStationBeans.get(0).getId();
			mBeanCommonAdapter = new CommonAdapter<BaseNewsData.StationBean.ColumnsBean>(mContext, mColumnsBeans, R.layout.j_item_tv_top) {
				@Override
				public void convert(ViewHolder holder, BaseNewsData.StationBean.ColumnsBean columnsBean, int position) {
					holder.setText(R.id.name, columnsBean.getName());
					Glide.with(mContext).load(columnsBean.getImage()).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into((ImageView) holder.getView(R.id.img));

				}
			};
			mTvTopBinding.grid.setAdapter(mBeanCommonAdapter);
			mTvTopBinding.grid.setOnItemClickListener((parent, view1, position, id) -> {
				// Grid taps open the TV screen with the tapped column's program id.
				getActivity().startActivity(new Intent(getActivity(), TvActivity.class).putExtra("id", mColumnsBeans.get(position).getProgram_id() + ""));
			});

			mTvTopBinding.more.setOnClickListener(v -> {

			});

			mQuickAdapter.removeAllHeaderView();
			mQuickAdapter.addHeaderView(view);
			mListView.scrollToPosition(0);
		}
	}

	@Override
	public void setWeatherTop(NewsListBean.DataBean.WeatherBean bean) {
		// Loads the county channel list from preferences once; a new weather header is inflated on
		// every call.
		if (mBeanList == null) {
			mBeanList = PrefUtils.getXSListChannel(getActivity());
		}
		View view = getActivity().getLayoutInflater().inflate(R.layout.j_view_sx_top, (ViewGroup) mListView.getParent(), false);
		mSxTopBinding = DataBindingUtil.bind(view);

		mSxTopBinding.tvCities.setOnClickListener(v -> showAreaDialgo());//修改城市
		Glide.with(mContext).load(bean.getBackground()).error(R.mipmap.tp_bg).into(mSxTopBinding.imgView);
		Glide.with(mContext).load(bean.getBigWeatherIcon()).into(mSxTopBinding.tpImg);
		Calendar c = Calendar.getInstance();
		// Calendar months count from 0, so one is added for display.
		int month = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DAY_OF_MONTH);

		mSxTopBinding.temperature.setText(bean.getMinTemperature() + "～" + bean.getMaxTemperature() + "°C");
		mSxTopBinding.month.setText(month + "月");
		mSxTopBinding.day.setText(day + "");
		mSxTopBinding.week.setText(bean.getWeekDay());
		mSxTopBinding.tvContent.setText(bean.getWeekDay() + " " + bean.getWeather() + " " + bean.getWind());
		mSxTopBinding.quality.setText(bean.getPm2d5() + " " + bean.getQuality());

		// Marks the area whose name occurs in the stored location.
		mAreaDate = new ArrayList<>();
		for (String title : arr) {
			AreaData data = new AreaData(title);
			data.setIsbl(PrefUtils.getLOCATION(mContext).indexOf(title) > -1);
			mAreaDate.add(data);
		}

		CommonAdapter<AreaData> areaAdapter = new CommonAdapter<AreaData>(getActivity(), mAreaDate, R.layout.list_area_dialgo) {
			@Override
			public void convert(ViewHolder holder, AreaData data, int position) {
				TextView title = holder.getView(R.id.title);
				title.setText(data.getTitle());
				if (data.isIsbl()) {
					title.setTextColor(getResources().getColor(R.color.colorPrimary));
					title.setBackgroundResource(R.drawable.bg_conner_gray_6);
				} else {
					title.setTextColor(0xff666666);
					title.setBackgroundResource(R.drawable.bg_conner_red_6);
				}
			}
		};
		mSxTopBinding.list.setAdapter(areaAdapter);
		mSxTopBinding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Selecting an area picks the channel whose name occurs in the area title,
				// defaulting to the first channel; a later match overwrites an earlier one. The
				// area containing "经开区" instead takes a channel whose name contains "开".
				for (int i = 0; i < mAreaDate.size(); i++) {
					mAreaDate.get(i).setIsbl(i == position);
					if (i == position) {
						ChannelBean.DataBean.CategoriesBean bean = mBeanList.get(0);
						for (ChannelBean.DataBean.CategoriesBean temp : mBeanList) {
							if (mAreaDate.get(i).getTitle().indexOf(temp.getCateName()) != -1) {
								bean = temp;
							}

							//经开区
							if (mAreaDate.get(i).getTitle().indexOf("经开区") > -1) {
								if (temp.getCateName().indexOf("开") > -1) {
									bean = temp;
								}
							}
						}
						// The chosen channel and area are saved, the startup prompt is turned off
						// and CitiesData is posted for listeners.
						PrefUtils.setXSChannel(mContext, bean.toString());
						PrefUtils.setBoolean(mContext, "xs", false);
						PrefUtils.setLOCATION(getContext(), mAreaDate.get(i).getTitle());
						EventBus.getDefault().post(new CitiesData(mAreaDate.get(i).getTitle(), bean.getCid() + ""));
					}
				}
				areaAdapter.notifyDataSetChanged();
			}
		});


		mQuickAdapter.removeAllHeaderView();
		mQuickAdapter.addHeaderView(view);
		mListView.scrollToPosition(0);


		mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Whenever the list reaches the top, the area grid is made clickable and focusable
				// again and takes focus.
				if (!recyclerView.canScrollVertically(-1)) {
					Log.d("RecyclerView", "到达顶部");
					mSxTopBinding.list.post(new Runnable() {
						@Override
						public void run() {
							//再重新设置可聚焦
							mSxTopBinding.list.setClickable(true);
							mSxTopBinding.list.setFocusable(true);
							mSxTopBinding.list.setFocusableInTouchMode(true);
							//请求焦点
							mSxTopBinding.list.requestFocus();
						}
					});
				}
			}
		});
	}

	@Override
	public void setDisclosureTop(List<NewsListBean.DataBean.HotLineSlideShowBean> slideShow, List<NewsListBean.DataBean.HotLineCategoriesBean> categories) {
		// No disclosure header is shown while the list is for one specific user.
		if (userID != 0) {
			return;
		}

		View view = getActivity().getLayoutInflater().inflate(R.layout.view_disclosure_top, (ViewGroup) mListView.getParent(), false);
		Banner banner = view.findViewById(R.id.banner);
		List<String> url = new ArrayList<>();
		List<String> title = new ArrayList<>();
		for (NewsListBean.DataBean.HotLineSlideShowBean banners : slideShow) {
			url.add(banners.getThumb());
			title.add(banners.getTitle());
		}
		banner.setBannerStyle(1);
		banner.setIndicatorGravity(7);
		banner.setImageLoader(new PicassoImageLoaderApi2());
		banner.setImages(url);
		banner.start();
		banner.setOnBannerListener(position -> {
			NewsListBean.DataBean.HotLineSlideShowBean linkBean = slideShow.get(position);
			if (linkBean == null) return;
			if (TextUtils.isEmpty(linkBean.getOutLink())) return;
			ARouterUtils.getInstance().openOutLink(0, linkBean.getType(), linkBean.getOutLink(), linkBean.getShareBean());
		});

		GridView grid = view.findViewById(R.id.grid);
		try {
			// The "new_hotLine" list hides the category grid.
			if("new_hotLine".equals(type)){
				grid.setVisibility(View.GONE);
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		grid.setAdapter(new CommonAdapter<NewsListBean.DataBean.HotLineCategoriesBean>(getActivity(), categories, R.layout.grid_muen) {
			@Override
			public void convert(ViewHolder holder, NewsListBean.DataBean.HotLineCategoriesBean bean, int position) {
				holder.setText(R.id.title, bean.getCateName());

				Glide.with(mContext).load(bean.getIcon())
						.diskCacheStrategy(DiskCacheStrategy.SOURCE)
						.error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image)
						.bitmapTransform(new RoundedCornersTransformation(mContext, 10, 10))
						.into((ImageView) holder.getView(R.id.img));
				holder.setOnClickListener(R.id.ll_view, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Categories whose link contains "releasePage" require login first.
						if (categories.get(position).getOutLink().indexOf("releasePage") != -1) {
							if (APP.getmUesrInfo() == null) {
								ToastUtil.showShort("请先登录");
								startActivity(new Intent(getActivity(), LoginActivity.class));
								return;
							}
						}

						if (categories.get(position).getOutLink().startsWith("syiptv://") && categories.get(position).getOutLink().indexOf("tel") != -1
								&& categories.get(position).getOutLink().replace("syiptv://", "").split("/").length > 2) {
							List<String> list = new ArrayList<>();
							String str[] = categories.get(position).getOutLink().replace("syiptv://", "").split("/");
							String str1[] = str[2].split("\\|");
							for (String str2 : str1) {
								list.add(str2);
							}
							MyDialogTool.showTelList(getActivity(), list, new MyDialogTool.onPicker() {
								@Override
								public void setPicker(String s, String s1, String s2) {
									Intent intent = new Intent(Intent.ACTION_DIAL);
									Uri data = Uri.parse("tel:" + s);
									intent.setData(data);
									startActivity(intent);
								}
							});
						} else {
							// Other categories open their link with the category's cid and
							// navigation title.
							ARouterUtils.getInstance().openOutLink(
									0,
									0,
									categories.get(position).getOutLink(), null, categories.get(position).getCid(),
									categories.get(position).getNavTitle());
						}
					}
				});
			}
		});


		mQuickAdapter.removeAllHeaderView();
		mQuickAdapter.addHeaderView(view);
		mListView.scrollToPosition(0);

	}

	@Override
	public void setSnapShotId(String id) {
		// The presenter's snapshot id is sent with following page requests until onRefresh clears
		// it.
		listMap.put("snapshotID", id);
	}


	@Override
	public void showMessage(String message) {

		ToastUtil.showShort(message);
		// Every presenter message reloads the list after the toast.
		onRefresh();

	}

	@Override
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	@Override
	public void showAssistDialog(NewsListBean.DataBean.PopUpAdBean popUpAd) {
		AssistDialgo.getInstance().show(getChildFragmentManager(), popUpAd);
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventMsg(TvTopEvent tvTopEvent) {
		// Only after setTvTop has run; the column list is replaced in place so the existing grid
		// adapter shows the new station.
		if (mStationBeans == null) {
			return;
		}
		mColumnsBeans.clear();
		mColumnsBeans.addAll(mStationBeans.get(tvTopEvent.getPosition()).getColumns());
		tvId = "" + mStationBeans.get(tvTopEvent.getPosition()).getId();
		mBeanCommonAdapter.notifyDataSetChanged();
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventMsg(ZanListEvent ZanListEvent) {
		// Content ids matching the event (0 is ignored) go into the liked list under the same type
		// rule as browsing history.
		if (ZanListEvent != null && ZanListEvent.getId() != 0) {
			List<NewsListBean.DataBean.ListBean> data = mAdapter.getData();
			if (data != null && !data.isEmpty()) {
				for (int i = 0; i < data.size(); i++) {
					if (ZanListEvent.getId() == data.get(i).getContentID()) {
						if (data.get(i).getType() <= 10 || data.get(i).getType() == 17) {
							PrefUtils.addZan2List(data.get(i));
						}
					}
				}
			}
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventRefresh(RefreshListData data) {

		mQuickAdapter.notifyDataSetChanged();

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventVideoStop(VideoStopEvent event) {

		// Releases without clearing mCurPos or detaching the player from its row.
		if (mVideoView != null) {
			mVideoView.release();
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventSearch(SearchsEvent event) {

		// The key goes to the shared static search key, and the keyword is sent even when empty.
		BaseNewsAdapter.mSearchKey = event.getKey();

		Map<String, Object> map = new HashMap<String, Object>(5);
		map.put("keyword", event.getKey());
		mAdapter.setPlayNews(true);

		// Only search lists react; the mapping from type to filter matches initDatas, but cid and
		// id are not sent.
		if(type.startsWith("ss_")){
			switch (type) {
				//视频
				case "ss_sp":
					map.put("type", "video");
					requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
					break;
				//综合
				case "ss_zh":
					requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
					break;
				//直播
				case "ss_zb":
					map.put("type", "live");
					requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
					break;
				//图集
				case "ss_mt":
					map.put("type", "images");
					requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
					break;
				case "ss_ask":
					map.put("type", "askForPolitics");
					requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
					break;
				case "ss_search":
					map.put("type", "service");
					requestData("GET", "https://api.portal.example/v3/", "search/list", NewsListBean.class, map);
					break;
			}

		}
	}

	//播放
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventRefresh(VideoPlaybackEvent videoPlaybackEvent) {

		// Only the visible fragment plays a broadcast video.
		if(isVisible) startPlay(videoPlaybackEvent.getPlayerContainer(),videoPlaybackEvent.getPrepareView(),videoPlaybackEvent.getUrl(),videoPlaybackEvent.getTitle(),videoPlaybackEvent.getPosition(),videoPlaybackEvent.getId());

	}

	// 刷新
	private void ScrollToPositionRefreshing() {

		// Off the top, mScrollListener is added and the list scrolls up, so refreshing starts when
		// the scroll settles; getDatas removes the listener. At the top, refreshing starts at
		// once.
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


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void listRefreshEvent(ListRefreshEvent event) {
		// Reads the top activity of the current task; the event is ignored unless HomeActivity is
		// on top and this fragment is visible.
		if (!isActivityTop(HomeActivity.class, getActivity())) return;
		if(isVisible){
			EventBus.getDefault().post(new ExpandedEvent());
			ScrollToPositionRefreshing();
		}
	}

	private boolean isActivityTop(Class cls, Context context) {
		// 直接获取当前运行的Activity
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		return am.getRunningTasks(1).get(0).topActivity.getClassName().equals(cls.getName());
	}

	/**
	 * On each stop, auto-plays the last fully visible row if it has a player and media. A stop at
	 * the same last position as before does nothing.
	 */
	RecyclerView.OnScrollListener videoScrollListener = new RecyclerView.OnScrollListener() {
		private int lastIdlePosition = -1;
		private int thisPosition = -1;


		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			if (newState != RecyclerView.SCROLL_STATE_IDLE) {
				return;
			}

			if (mLayoutManager == null) return;
			int l1 = mLayoutManager.findFirstVisibleItemPosition();
			int l = mLayoutManager.findLastCompletelyVisibleItemPosition();

			if (l == lastIdlePosition) {
				return;
			}

			lastIdlePosition = l;
			thisPosition = l;

			if ("1".equals(type)) {

				if (mQuickAdapter != null) {
					// For type "1", header rows are subtracted so the index points into the
					// adapter data.
					thisPosition = thisPosition - mQuickAdapter.getHeaderLayoutCount();
				}
			}

			// Child views start at the first visible row: with first visible 3 and last complete
			// 5, child 2 is the target.
			int total = l - l1;
			if(mLayoutManager.getChildAt(total) == null){
				return;
			}
			PrepareView prepareView = mLayoutManager.getChildAt(total).findViewById(R.id.prepare_view);
			FrameLayout playerContainer = mLayoutManager.getChildAt(total).findViewById(R.id.player_container);
			if (prepareView == null || playerContainer == null) {
				return;
			}

			NewsListBean.DataBean.ListBean itemData = null;

			try {
				itemData = mAdapter.getItem(thisPosition);
			} catch (Exception e) {

			}

			if (itemData == null) {
				return;
			}
			if (TextUtils.isEmpty(itemData.getMedia())) {
				return;
			}

			try {
				String videoUrl = itemData.getMedia(); //播放地址
				String contentId = itemData.getContentID()+"";  //内容id
				String contentTitle =itemData.getTitle();  //视频标题
				//开始播放
				startPlay(playerContainer, prepareView, videoUrl, contentTitle, thisPosition, contentId);
				// After starting playback it requests the item's extra info; the response is
				// ignored.
				GetRequest<String> request = OkGo.<String>get("https://api.portal.example/v1/contentExtraInfo/get")
						.params("contentID", itemData.getContentID())
						.params("type", itemData.getType());
				request.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
					}
				});


			} catch (Exception e) {
				e.printStackTrace();
				Log.e("NewsRtFragment", "startPlay Exception:" + e.getLocalizedMessage());
			}

		}
	};


	RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			// Starts refreshing once the smooth scroll to the top settles.
			if (newState == recyclerView.SCROLL_STATE_IDLE) {
				if (mSwipeToLoadLayout != null)
					mSwipeToLoadLayout.post(new Runnable() {
						@Override
						public void run() {
							mSwipeToLoadLayout.setRefreshing(true);
						}
					});
			}


		}
	};


	/**
	 * Builds the food header carousel from the slides' thumbnails; a type 10 slide opens TV by
	 * content id, other slides open their out link with type 5.
	 */
	private void initBanner(List<NewsListBean.DataBean.TopBean.SlideShowBean> bean, Banner banner, String cid, TextView desc) {
		List<String> url = new ArrayList<>();
		for (NewsListBean.DataBean.TopBean.SlideShowBean banners : bean) {
			url.add(banners.getThumb());
		}
		banner.setBannerStyle(1);
		banner.setIndicatorGravity(6);
		banner.setImageLoader(new PicassoImageLoaderApi3());
		banner.setImages(url);
		banner.start();
		banner.setOnBannerListener(position -> {

			if (bean.get(position).getType() == 10) {
				ARouterUtils.getInstance().openTv(bean.get(position).getContentID());
			} else {
				if (!TextUtils.isEmpty(bean.get(position).getOutLink())) {
					ARouterUtils.getInstance().openOutLink(0, 5, bean.get(position).getOutLink(), null);
				}
			}

		});
		desc.setText(bean.get(0).getDescription());
		banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Treats the page index as one ahead of the slide index, so page 1 shows slide 0's
				// description; indexes outside the list are ignored.
				int pos = position - 1;
				if (pos < 0) {
					return;
				}
				if (pos >= bean.size()) {
					return;
				}
				if (bean.get(pos) != null) {
					desc.setText(bean.get(pos).getDescription());
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}


	/**
	 * Anonymous users go to login. Otherwise sends the user id as an integer with content, type
	 * and views; code 0 marks the row collected and saves its id in preferences, and the message
	 * is shown either way.
	 */
	private void favorite(int id, int type, int views, int position) {

		if (APP.getmUesrInfo() == null) {
			startActivity(new Intent(mContext, LoginActivity.class));
			ToastUtil.showShort("请先登录");
			return;
		}

		HashMap<String, Object> map1 = new HashMap<String, Object>(8);
		map1.put("userID", Integer.parseInt(APP.getmUesrInfo().getData().getUid()));
		map1.put("contentID", id);
		map1.put("type", type);
		map1.put("views", views);
		ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(map1));
		mPresennter.accessServersObj("POST_JSON_AES", "https://api.portal.example/v2/", "user/favorite/create", BaseData.class, parameterPackUtil.sort(), new IokgoCallback() {
			@Override
			public void onSucceed(Object result) {
				if (result instanceof BaseData) {
					BaseData data = (BaseData) result;
					if (data.getCode() == 0) {
						mList.get(position).setCollection(true);
						mAdapter.notifyDataSetChanged();
						PrefUtils.setNewsCollectionType(mList.get(position).getContentID() + "");
					}
					ToastUtil.showShort(data.getMessage());
				}
			}
		});
	}


	/**
	 * Uses the same Base64 token of uids plus milliseconds as the delete button; on code 0 it
	 * removes the id from preferences and clears the row's collected flag.
	 */
	private void favoriteDelete(int id, int position) {
		if (APP.getmUesrInfo() == null) {
			startActivity(new Intent(mContext, LoginActivity.class));
			ToastUtil.showShort("请先登录");
			return;
		}

		//当前时间戳
		long currentTime = System.currentTimeMillis();

		HashMap<String, Object> map1 = new HashMap<String, Object>(8);
		map1.put("contentID", id);
		map1.put("token", StringsUtlis.base64Encode2String((APP.getmUesrInfo().getData().getUids() + currentTime + "").getBytes()));
		map1.put("t", currentTime);


		ParameterPackUtil parameterPackUtil = new ParameterPackUtil(JSON.toJSONString(map1));
		mPresennter.accessServersObj("Delete_AES", "https://api.portal.example/v2/", "user/favorite/delete", BaseData.class, parameterPackUtil.sort(), new IokgoCallback() {
			@Override
			public void onSucceed(Object result) {
				if (result instanceof BaseData) {
					BaseData data = (BaseData) result;
					if (data.getCode() == 0) {
						PrefUtils.removeNewsCollectionType(id + "".trim());
						mList.get(position).setCollection(false);
						mAdapter.notifyDataSetChanged();
						ToastUtil.showShort("操作成功");
					}
				}
			}
		});
	}

	//登陆了
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loginEvent(LoginEvent loginEvent) {
		//重新请求数据
		onRefresh();
	}

	@Override
	public void showNetworkError(int code, String msg, String url) {

		// The home list (type "1") hides the base network error and may open the configured link
		// instead.
		if(!"1".equals(type)){
			super.showNetworkError(code, msg, url);
		}

		if ("1".equals(type)) {
			//判断 是否弹窗
			openAliUrl();
		}

	}

	@Override
	public void showServerError(int code, String msg) {
		if ("1".equals(type)) {
			//判断 是否弹窗
			openAliUrl();

		}
		// Code 21001 reloads the list; other codes show the base error except on the home list.
		if (code == 21001) {
			onRefresh();
		} else if (!"1".equals(type)) {
			super.showServerError(code, msg);
		}
	}


	@Override
	protected void onFragmentStopLazy() {
		super.onFragmentStopLazy();
		// Returns the player to normal size before releasing it when the fragment stops.
		if (mVodControlView != null) {
			mVodControlView.toggleDefaultScreen();
		}
		if (mVideoView != null) {
			mVideoView.release();
		}
	}

	@Override
	protected void onDestroyViewLazy() {
		super.onDestroyViewLazy();
		//关闭弹窗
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


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			isVisible = true;
			// Becoming visible broadcasts VideoStopEvent, which also reaches this fragment, so
			// every registered list releases its player.
			EventBus.getDefault().post(new VideoStopEvent());
		} else {
			isVisible = false;
		}
	}


	/**
	 * Opens the stored link once when it exists and is enabled, and not again until onResumeLazy
	 * clears openUrl.
	 */
	public void openAliUrl() {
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
