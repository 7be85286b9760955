/*
 * Hosts the TV live screen: a title bar, a triangle indicator over a ViewPager with one child page
 * per entry of AppConfig.TV_TITLES, and one inline video slot that plays the stream of the
 * selected page. initView builds the video helper first, then the pager adapter. Pages are created
 * lazily and cached by position. Page changes update index, and getTitles and getUrl read it when
 * the play image is tapped. Pause, resume and destroy are forwarded to the GSY video manager, and
 * the back key first leaves full screen.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.StationBean;
import com.pelmevex.app189411.config.AppConfig;
import com.pelmevex.app189411.impl.api.fragment.InitFragmentApi;
import com.pelmevex.app189411.impl.api.fragment.VisibleFragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.inter.other.SampleListener;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.ListVideoUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.view.TitleBar2;
import com.pelmevex.app189411.view.TrianglePagerIndicator;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Arrays;

/**
 * 电视直播
 */
public class TvFragmentApi<T extends TvFragmentApi, F extends ApiFragment> extends InitFragmentApi<T, F> {

    /**
     * 标题栏
     */
    @Bind(R.id.title_bar)
    TitleBar2 titleBar;
    /**
     * 角标
     */
    @Bind(R.id.indicator)
    TrianglePagerIndicator indicator;
    /**
     * 视图
     */
    @Bind(R.id.view_view_pager)
    ViewPager viewPager;
    /*
     * ******************
     * 视频部分
     * ******************
     * */
    @Bind(R.id.video_full_container)
    FrameLayout videoFullContainer;
    @Bind(R.id.list_item_container)
    FrameLayout listItemContainer;
    @Bind(R.id.play_iv)
    ImageView playIv;
    /**
     * 缓存Fragment
     */
    private SparseArray<Fragment> sa = new SparseArray<>();
    /**
     * 适配器
     */
    private FragmentPagerAdapter adapter;
    /**
     * 视频工具类
     */
    private ListVideoUtil videoUtil;

    /**
     * The selected page position, starting at 0 to match the indicator. It picks the title, the
     * stream URL and the station key.
     */
    private int index;
    /**
     * 门站源
     */
    private StationBean station;

    public TvFragmentApi(F attach) {
        super(attach);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.fm_tv;
    }

    @Override
    public void initView() {
        super.initView();
        // This must run before the page listener is added, because mOnPageSelected dereferences
        // videoUtil on every page change.
        initVideoUtil();
        adapter = new FragmentPagerAdapter(getAttach().getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return create(position);
            }

            @Override
            public int getCount() {
                return AppConfig.TV_TITLES.length;
            }
        };
        viewPager.setAdapter(adapter);
        // A limit equal to the number of titles keeps every page alive; with three titles, no page
        // is destroyed when switching.
        viewPager.setOffscreenPageLimit(AppConfig.TV_TITLES.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // index is set before mOnPageSelected so later reads of the title and URL refer to
                // the new page.
                index = position;
                mOnPageSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Deferred until the pager has processed its queue. post looks up the station with a
        // 1-based key, so page 0 queries "1".
        viewPager.post(this::post);
        indicator.setViewPager(viewPager, 0);
        indicator.setTabItemTitles(Arrays.asList(AppConfig.TV_TITLES));
    }

    private Fragment create(int position) {
        Fragment f = sa.get(position);
        if (f == null) {
            // Asks the helper for a page built from the title at this position and the two api
            // classes, then caches it so it is built only once.
            f = getHelper().getStartFragment(AppConfig.TV_TITLES[position], VisibleFragmentApi.class, TvListFragmentApi.class);
            sa.put(position, f);
        }
        return f;
    }

    final void post() {
        station = DataFactoryUtil.getStationBean(String.valueOf(index + 1));
        if (station != null) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the helper exists and its player is full screen. Otherwise
        // the key goes to the normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && videoUtil != null) {
            if (videoUtil.getGsyVideoPlayer().isIfCurrentIsFullscreen()) {
                StandardGSYVideoPlayer.backFromWindowFull(getActivity());
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoPlayer.releaseAllVideos();
    }

    /**
     * 视频Div初始化
     */
    private void initVideoUtil() {
        /* 加载 */
        videoUtil = new ListVideoUtil(getActivity());
        /* 全屏会话 */
        videoUtil.setFullViewContainer(videoFullContainer);
        // The full-screen view hides the status bar, can be locked, and opens without animation.
        videoUtil.setHideStatusBar(true);
        videoUtil.setNeedLockFull(true);
        videoUtil.setShowFullAnimation(false);
        videoUtil.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // orientationUtils may be absent, so the rotation back to portrait is guarded.
                if (videoUtil.orientationUtils != null) {
                    videoUtil.orientationUtils.backToProtVideo();
                }
            }
        });
        /* 为全部集合添加播放源 */
        videoUtil.addVideoPlayer(0, getVideoView(), "tv", listItemContainer, playIv);
        // On tap, the slot is selected and refreshed and every running video is released before
        // the selected page's stream starts. As a result, at most one stream plays from this
        // screen.
        playIv.setOnClickListener(v -> {
            videoUtil.setPlayPositionAndTag(0, "tv");
            videoUtil.notifyDataSetChanged(listItemContainer, playIv);
            GSYVideoPlayer.releaseAllVideos();
            videoUtil.setObjects(getTitles());
            videoUtil.startPlay(getUrl(), false);
        });
    }

    /**
     * @return 获取用于播放器显示的图片
     */
    private ImageView getVideoView() {
        // A new ImageView is built on each call, so every page change gets its own cover drawn
        // stretched to fit.
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setImageResource(R.mipmap.wudang_video);
        return iv;
    }

    /**
     * @return 获取标题集合
     */
    private String[] getTitles() {
        // A single-element array holding the selected page's title, passed to the player as its
        // objects.
        return new String[]{
                AppConfig.TV_TITLES[index]
        };
    }

    /**
     * @return 获取当前地址
     */
    private String getUrl() {
        LogUtil.e(this, "index = " + index);
        // Index 1 and 2 get their own streams; index 0 and any other value fall to the default
        // stream.
        switch (index) {
            case 1:
                return "http://live.tvstation.example/live/c004.m3u8";
            case 2:
                return "http://live.tvstation.example/live/c005.m3u8";
            default:
                return "http://live.tvstation.example/live/c003.m3u8";
        }
    }

    private void mOnPageSelected() {
        // Runs on every page change and passes a fresh cover from getVideoView, unlike the click
        // handler's two-argument call.
        videoUtil.notifyDataSetChanged(listItemContainer, playIv, getVideoView());
    }
}
