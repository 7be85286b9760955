/*
 * Runs the splash screen. On first launch it shows a three-page guide pager; once the last page is
 * shown it offers an enter button and starts the countdown. On later launches it shows a stored ad
 * image and starts the countdown at once. The countdown is a chain of one-second handler posts
 * through start(int) that updates timeTv and ends in send(), which opens MainActivity and finishes
 * this activity. The shared start flag lets close() and send() stop that chain. Meanwhile initData
 * fetches tag lists and hot words and stores them for the main screen.
 */
package com.pelmevex.app189411.activity.api;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.HotBean;
import com.pelmevex.app189411.config.AppConfig;
import com.pelmevex.app189411.helper.ChannelHelper;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.activity.MainActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.main.MainActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.AppUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.StatusBarUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.SplashViewPager;

/**
 * 闪屏界面逻辑层实现Api
 */
public class SplashActivityApi<T extends MainActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {
    public SplashActivityApi(A activity) {
        super(activity);
    }

    @Bind(R.id.center_iv)
    ImageView centerIv;

    //引导页-------------------------------------
    @Bind(R.id.view_pager)
    SplashViewPager viewPager;

    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.send_tv)
    TextView sendTv;

    @Bind(R.id.image_iv)
    ImageView imageIv;
    @Bind(R.id.time_vg)
    FrameLayout timeVg;
    @Bind(R.id.send_vg)
    FrameLayout sendVg;

    /**
     * True only while the countdown runs. start(APP_START_TIME) sets it and close() clears it.
     */
    private boolean start;
    /**
     * Holds the stored first-splash value; false selects the guide-page branch and later tells
     * onDestroy whether the status bar needs restoring.
     */
    private boolean is;
    private Handler handler;
    private Runnable runnable;
    /**
     * Value returned by StatusBarLightMode, handed back to StatusBarDarkMode in onDestroy; it is
     * only set on the guide branch.
     */
    private int statusType;

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_splash;
    }

    @Override
    public void initView() {
        super.initView();
        //判断是否是第一次启动
        is = DataFactoryUtil.isFirstSplash();
        // Must exist before any start() call, since both branches below and the page listener post
        // to it.
        handler = new Handler();
        //点击事件
        timeVg.setOnClickListener(v -> send());
        if (!is) {//第一次启动
            //渲染界面
            viewPager.setVisibility(View.VISIBLE);
            viewPager.initData(R.mipmap.r1, R.mipmap.r2, R.mipmap.r3);//引导页资源初始化
            // Acts only on the last index, which is 2 with three images. Selecting the last page
            // again calls start(APP_START_TIME) again, which removes pending posts and restarts
            // the countdown.
            viewPager.setOnPageSelectedListener(position -> {
                if (position == viewPager.getCount() - 1) {
                    //最后一页
                    sendTv.setVisibility(View.VISIBLE);
                    sendVg.setOnClickListener(v -> send());//立即进入
                    start(AppConfig.APP_START_TIME);
                }
            });
            // Saved right away, so the next launch takes the ad branch even if the user leaves
            // before reaching the last page.
            DataFactoryUtil.saveFirstSplash();
            statusType = StatusBarUtil.StatusBarLightMode(getActivity());
        } else {
            //不是第一次启动
            initAds();
            start(AppConfig.APP_START_TIME);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // What the main screen reads back from the stored data: the version, the tab bars' tags
        // and the hot words.
        AppUtil.AppUpdate();
        ChannelHelper home = new ChannelHelper();
        // Each helper's completion callback saves its three lists once its request finishes. The
        // three tag requests and the hot request are issued without waiting on one another.
        ApiUtil.getHomeType(home.getCore().setCompletedApi(() -> DataFactoryUtil.saveHomeTag(home.getAllData(), home.getVisible(), home.getInvisible())));
        ChannelHelper county = new ChannelHelper();
        ApiUtil.getCountyType(county.getCore().setCompletedApi(() -> DataFactoryUtil.saveCountyTag(county.getAllData(), county.getVisible(), county.getInvisible())));
        ChannelHelper bbs = new ChannelHelper();
        ApiUtil.getBBSType(bbs.getCore().setCompletedApi(() -> DataFactoryUtil.saveBBSTag(bbs.getAllData(), bbs.getVisible(), bbs.getInvisible())));
        List<HotBean> hot = new ArrayList<>();
        // onHot adds each received bean to hot. On completion the whole list is saved, and when
        // the list is non-empty its first keyword is saved as the default hot word.
        ApiUtil.getHomeHot(new CoreDispatcher() {
            @Override
            public void onHot(HotBean bean) {
                super.onHot(bean);
                hot.add(bean);
            }
        }.setCompletedApi(() -> {
            DataFactoryUtil.saveHotData(hot);
            if (!hot.isEmpty()) {
                DataFactoryUtil.saveHot(hot.get(0).getKword());
            }
        }));
    }

    //加载广告页
    private void initAds() {
        String imgUrl = DataFactoryUtil.getLoadImg();
        String url = DataFactoryUtil.getAdsUrl();
        ee("imgUrl", imgUrl);
        PicassoUtil.intoNoWifiOut(imgUrl, imageIv, imageIv);
        // The image is made visible 300 ms after loading starts.
        imageIv.postDelayed(() -> imageIv.setVisibility(View.VISIBLE), 300);
        // A tap only acts when a stored ad URL exists. It stops the countdown and opens that URL
        // in OtherWebActivityApi.
        imageIv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                close();
                startActivity(url, OtherWebActivityApi.class);
            }
        });
    }

    //开始倒数
    @SuppressLint("DefaultLocale")
    private void start(int time) {
        // Only the initial call with APP_START_TIME starts the countdown. Recursive calls pass smaller
        // values and inherit the flag.
        if (time == AppConfig.APP_START_TIME) {
            handler.removeCallbacksAndMessages(null);
            start = true;
        }
        // For start(APP_START_TIME), the label reads "3秒", then "2秒", then "1秒" at one-second steps. Then
        // start(0) posts send() with no delay, about 3 s in.
        if (time >= 1000) {
            // Trace for time = 2000: after 1 s, i = 2, the label shows "2秒 跳过" and start(1000) is
            // called. A second later the label shows "1秒 跳过" and start(0) is called. If start was
            // cleared meanwhile, the tick does not recurse and only shows "跳过".
            handler.postDelayed(() -> {
                int i = time / 1000;
                if (start) {
                    if (i < 1) {
                        i = 1;
                    }
                    timeTv.setVisibility(View.VISIBLE);
                    start(time - 1000);
                }
                timeTv.setText(start ? String.format("%d秒 跳过", i) : "跳过");
            }, 1000);
        } else {
            // Below one second the remaining time is the delay before send(); it is 0 when the
            // chain began at a whole number of seconds.
            handler.postDelayed(() -> send(), time);
        }
    }

    /**
     * Clearing the flag makes the next pending tick stop recursing and show "跳过". The label is
     * also set here so it changes at once.
     */
    private void close() {
        start = false;
        if (runnable == null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        timeTv.setVisibility(View.VISIBLE);
        timeTv.setText("跳过");
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the user returns with the countdown stopped, for instance after visiting the ad
        // page, the label shows the plain skip text.
        if (!start) {
            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText("跳过");
        }
    }

    //进入主页
    final void send() {
        // Several paths reach send(): the time area, the enter button and the countdown. Clearing
        // the flag and removing all posts keeps a pending tick or a second send() from firing
        // after this one.
        start = false;
        handler.removeCallbacksAndMessages(null);
        getActivity().startActivity(new Intent(getContext(), MainActivity.class));//跳转至主页面
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the status bar only on the guide branch, where light mode was applied.
        if (!is) {
            StatusBarUtil.StatusBarDarkMode(getActivity(), statusType);
        }
    }

}
