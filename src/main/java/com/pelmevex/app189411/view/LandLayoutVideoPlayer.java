/*
 * Extends the standard video player so one view serves both inline and window-fullscreen playback,
 * picking a landscape or normal layout and its own play/pause icons when fullscreen. setUp sorts
 * the URL into live or not live, and that sets the static hideProgress flag shared by every
 * instance. The flag hides the progress bar and time labels, suppresses the seek dialog and
 * swallows the release of a seek drag. initPlayer wires an OrientationUtils that stays disabled
 * until the first onPrepared callback. After that, onConfigurationChanged enters or leaves
 * fullscreen on rotation unless the host has reported onPause.
 */
package com.pelmevex.app189411.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.inter.other.SampleListener;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放视频
 */
public class LandLayoutVideoPlayer extends StandardGSYVideoPlayer {
    private OrientationUtils orientationUtils;
    private boolean isPause;
    private boolean isPlay;
    /**
     * Static, so the last setUp on any instance decides whether progress UI is hidden for all
     * players, including ones built later, whose init reapplies it.
     */
    private static boolean hideProgress;
    private boolean full;
    /**
     * True only when the last setImg call got a non-blank http or https address.
     */
    private boolean img;


    public void setFull(boolean full) {
        this.full = full;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    public LandLayoutVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideoPlayer(Context context) {
        super(context);
    }

    public LandLayoutVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Fullscreen instances inflate the landscape layout; inline ones use the normal layout.
        return mIfCurrentIsFullscreen
                ? R.layout.sample_video_land
                : R.layout.sample_video_normal;
    }

    @Override
    protected void updateStartImage() {
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                // The playing state shows the pause selector; error and every other state show the
                // play selector.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            } else {
                // A fullscreen start button that is not an ImageView cannot take the icons, so the
                // player logs and backs out of window fullscreen.
                LogUtil.e(this, "updateStartImage");
                onBackPressed();
            }
        } else {
            super.updateStartImage();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.surface_container:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Returning true consumes the ACTION_UP of a position-change drag on the
                        // surface while progress is hidden, so the base class never acts on that
                        // release.
                        if (mChangePosition && hideProgress) {
                            return true;
                        }
                        break;
                }
                break;
        }
        return super.onTouch(v, event);
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition,
                                       String totalTime, int totalTimeDuration) {
        // Live streams get no seek dialog.
        if(!hideProgress)
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, Object... objects) {
        return setUp(url, null, cacheWithPlay, objects);
    }

    public boolean setUp(String url, String img, boolean cacheWithPlay, Object... objects) {
        LogUtil.e(this, "url: "+url);
        boolean isLive = !com.pelmevex.app189411.util.TextUtils.isEmpty(url) && (url.endsWith(".m3u8") || url.startsWith("rtmp://"));
        initZb(isLive);
        if(!isLive) cacheWithPlay = true;
        // Runs before super.setUp so the thumbnail is in place when the base class takes the new
        // source.
        setImg(img);
        return super.setUp(url, cacheWithPlay, objects);
    }

    public void setImg(String img) {
        this.img = !TextUtils.isTrimEmpty(img) && (img.startsWith("http://") || img.startsWith("https://"));
        // A fresh ImageView is built on each call and replaces the previous thumbnail.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if(isImg()) {
            PicassoUtil.into(img, imageView, getStartButton());
        } else {
            imageView.setImageResource(R.mipmap.wudang_video);
        }
        setThumbImageView(imageView);
    }

    public boolean isImg() {
        return this.img;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Reapplies the shared static flag to this view's widgets, which carries the last
        // live/non-live decision over to new instances.
        initZb(hideProgress);
    }

    private void initZb(boolean hideProgress) {
        // The parameter shadows the static field; it is stored first so showProgressDialog and
        // onTouch see it even when none of the widgets exists yet.
        LandLayoutVideoPlayer.hideProgress = hideProgress;
        int v = hideProgress? View.INVISIBLE: View.VISIBLE;
        if(null != mProgressBar)
            mProgressBar.setVisibility(v);
        if(null != mCurrentTimeTextView)
            mCurrentTimeTextView.setVisibility(v);
        if(null != mTotalTimeTextView)
            mTotalTimeTextView.setVisibility(v);
    }

    public void resolveNormalVideoUI() {
        getTitleTextView().setVisibility(GONE);
        getBackButton().setVisibility(GONE);
    }

    public void setOrientationUtils(Activity activity) {
        orientationUtils = new OrientationUtils(activity, this);
        // Rotation handling stays off until onPrepared enables it, so rotating before playback
        // starts has no effect.
        orientationUtils.setEnable(false);
        setIsTouchWiget(true);
        //详情使用特殊全屏,不设置RotateViewAuto
        setRotateViewAuto(false);
        setLockLand(false);
        //是否需要全屏动画效果
        setShowFullAnimation(false);
        setNeedLockFull(true);
        //全屏按钮点击不做处理
        getFullscreenButton().setOnClickListener(v -> {

        });
        setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                // isPlay gates onConfigurationChanged and is never reset, so it stays true after
                // the first successful prepare.
                isPlay = true;
                LogUtil.e(this, "启动");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                LogUtil.e(this, "onAutoComplete");
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                LogUtil.e(this, "onClickStartError");
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Restores portrait orientation whenever fullscreen is left.
                    orientationUtils.backToProtVideo();
                    LogUtil.e(this, "onQuitFullscreen");
                }
            }
        });
        //lock触摸锁屏
        setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                LogUtil.e(LandLayoutVideoPlayer.this, "setLockClickListener");
                // Locking the screen disables orientation changes; unlocking re-enables them.
                orientationUtils.setEnable(!lock);
            }
        });
    }

    public boolean onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // Resets orientation to portrait first, then returns the negation of backFromWindowFull's
        // result.
        return !StandardGSYVideoPlayer.backFromWindowFull(getContext());
    }

    public void onPause() {
        // onPause and onResume must be forwarded by the host; while paused, rotation does not
        // toggle fullscreen.
        isPause = true;
    }

    public void onResume() {
        isPause = false;
    }

    public void onDestroy() {
        // The release is static and stops every player, not only this one.
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            LogUtil.e(LandLayoutVideoPlayer.this, "onConfigurationChanged");
            // Landscape enters window fullscreen once; any other orientation leaves it and
            // re-enables orientation tracking, which a lock may have turned off.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isIfCurrentIsFullscreen()) {
                    startWindowFullscreen(getContext(), true, true);
                }
            } else {
                if (isIfCurrentIsFullscreen()) {
                    StandardGSYVideoPlayer.backFromWindowFull(getContext());
                }
                if (orientationUtils != null) {
                    orientationUtils.setEnable(true);
                }
            }
        }
    }

    public void initPlayer(Activity activity) {
        // Hides the title and back button first, then needs an Activity to build the
        // OrientationUtils.
        resolveNormalVideoUI();
        setOrientationUtils(activity);
    }
}
