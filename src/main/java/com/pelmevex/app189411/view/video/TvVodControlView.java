/*
 * Supplies the VOD controller overlay for a video player: the title, an optional right-side image,
 * a bottom bar with seek bar and times, a thin bottom progress line and a thumbnail. The player's
 * controller calls attach first, then drives the view through play-state, player-state, lock,
 * show/hide and progress callbacks. Clicks are forwarded to the wrapper to toggle play or
 * fullscreen. Seek-bar drags suspend progress updates until release, then seek and resume them.
 */
package com.pelmevex.app189411.view.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.util.PlayerUtils;

public class TvVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set only by attach; every callback and click that uses it assumes attach has already run.
     */
    protected ControlWrapper mControlWrapper;

    private ImageView mPlay;
    private TextView title;

    private LinearLayout mBottomContainer;
    private SeekBar mVideoProgress;
    private TextView mTotalTime, mCurrTime;
    private ImageView mFullScreen;
    private ImageView mPlayButton;
    /**
     * Set to true for the duration of a seek-bar drag so that setProgress does not move the thumb
     * under the user's finger.
     */
    private boolean mIsDragging;
    /**
     * When true, the thin bottom progress line is shown while the bar is hidden and hidden while
     * the bar is shown.
     */
    private boolean mIsShowBottomProgress = true;
    private ProgressBar mBottomProgress;
    private ImageView back;
    private ImageView mImgr;

    public ImageView getImgr() {
        return mImgr;
    }

    /**
     * show reveals mImgr only when this is true, while hide always hides it.
     */
    private boolean isShowR;

    /**
     * Applies the visibility at once, in addition to storing the flag for later show calls.
     */
    public void setShowR(boolean showR) {
        isShowR = showR;
        mImgr.setVisibility(isShowR ? VISIBLE : GONE);
    }

    private ImageView thumb;
    private Context mContext;

    /**
     * All three constructors do the same setup. The view starts GONE and becomes visible only in
     * the play-state 3 branch.
     */
    public TvVodControlView(Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        title = findViewById(R.id.title);
        mPlay = findViewById(R.id.img_play);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mImgr = findViewById(R.id.img_r);
        back = findViewById(R.id.img_back);
        back.setOnClickListener(this);
        thumb = findViewById(R.id.thumb);
        mPlayButton.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mContext = context;
    }

    public TvVodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        title = findViewById(R.id.title);
        mPlay = findViewById(R.id.img_play);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mImgr = findViewById(R.id.img_r);
        back = findViewById(R.id.img_back);
        back.setOnClickListener(this);
        thumb = findViewById(R.id.thumb);
        mPlayButton.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mContext = context;
    }

    public TvVodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        title = findViewById(R.id.title);
        mPlay = findViewById(R.id.img_play);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mImgr = findViewById(R.id.img_r);
        back = findViewById(R.id.img_back);
        back.setOnClickListener(this);
        thumb = findViewById(R.id.thumb);
        mPlayButton.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mContext = context;
    }

    /**
     * The same drawable is used as the placeholder while loading and as the fallback on error.
     */
    public void setHumbImga(String imgaUrl) {
        Glide.with(mContext).load(imgaUrl).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(thumb);
    }

    /**
     * Stores the flag only; it takes effect on the next show, hide or play-state change.
     */
    public void showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    public void setTitles(String title) {
        this.title.setText(title);
    }

    /**
     * Only the bottom container is animated. When the flag is false, the thin progress line's
     * visibility is left as it was.
     */
    @Override
    public void show(Animation anim) {
        mBottomContainer.setVisibility(VISIBLE);
        title.setVisibility(VISIBLE);
        if (isShowR) mImgr.setVisibility(VISIBLE);
        if (anim != null) {
            mBottomContainer.startAnimation(anim);
        }
        if (mIsShowBottomProgress) {
            mBottomProgress.setVisibility(GONE);
        }
    }

    /**
     * The thin progress line gets its own 300-unit fade-in from fully transparent rather than the
     * passed animation.
     */
    @Override
    public void hide(Animation anim) {
        mBottomContainer.setVisibility(GONE);
        title.setVisibility(GONE);
        mImgr.setVisibility(GONE);
        if (anim != null) {
            mBottomContainer.startAnimation(anim);
        }
        if (mIsShowBottomProgress) {
            mBottomProgress.setVisibility(VISIBLE);
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            mBottomProgress.startAnimation(animation);
        }
    }

    /**
     * States -1, 1, 2 and 8 hide the whole overlay and show the thumbnail. State 3 reveals the
     * overlay. States 4, 6 and 7 only resync the play button. States 0 and 5 hide the overlay and
     * reset both bars to zero.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                thumb.setVisibility(VISIBLE);
                break;
            case 3:
                thumb.setVisibility(GONE);
                // The button's selected state follows whether the wrapper reports playback, so its
                // appearance tracks play and pause.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                if (mIsShowBottomProgress) {
                    if (mControlWrapper.isShowing()) {
                        mBottomProgress.setVisibility(View.GONE);
                        title.setVisibility(GONE);
                        if (isShowR) mImgr.setVisibility(GONE);
                        mPlay.setVisibility(GONE);
                        mBottomContainer.setVisibility(View.VISIBLE);
                    } else {
                        mBottomContainer.setVisibility(View.GONE);
                        mBottomProgress.setVisibility(View.VISIBLE);
                        title.setVisibility(View.GONE);
                        if (isShowR) mImgr.setVisibility(GONE);
                        mPlay.setVisibility(View.GONE);
                    }
                } else {
                    mBottomContainer.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                    if (isShowR) mImgr.setVisibility(GONE);
                    mPlay.setVisibility(GONE);
                }
                // This is the only branch that makes the overlay itself visible.
                setVisibility(VISIBLE);
                mControlWrapper.startProgress();
                break;
            case 4:
            case 6:
            case 7:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                break;
            case 0:
            case 5:
                setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                thumb.setVisibility(VISIBLE);
                break;

        }
    }

    /**
     * State 10 clears the fullscreen button's selection and hides back, and state 11 does the
     * reverse; other values are ignored.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case 10:
                mFullScreen.setSelected(false);
                back.setVisibility(GONE);
                System.out.println("-------------------- 全屏 false");
                break;
            case 11:
                mFullScreen.setSelected(true);
                back.setVisibility(VISIBLE);
                System.out.println("-------------------- 全屏 true");

                break;
        }


    }

    /**
     * Locking hides the controls and unlocking shows them, in both cases without an animation.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            hide(null);
        } else {
            show(null);
        }
    }

    /**
     * Direction 1 removes the padding, 0 pads the left edge by nSize and 8 pads the right edge;
     * any other direction leaves the padding unchanged.
     */
    @Override
    public void adjustView(int nDirection, int nSize) {
        if (nDirection == 1) {
            mBottomContainer.setPadding(0, 0, 0, 0);
            mBottomProgress.setPadding(0, 0, 0, 0);
        } else if (nDirection == 0) {
            mBottomContainer.setPadding(nSize, 0, 0, 0);
            mBottomProgress.setPadding(nSize, 0, 0, 0);
        } else if (nDirection == 8) {
            mBottomContainer.setPadding(0, 0, nSize, 0);
            mBottomProgress.setPadding(0, 0, nSize, 0);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // The division is done in double so that it does not truncate to 0. For example,
                // position 50000 of duration 200000 with a max of 1000 gives 0.25 * 1000 = 250 on
                // both bars.
                int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
                mBottomProgress.setProgress(pos);
            } else {
                mVideoProgress.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            // At 95 or above the buffer bar is filled completely. Otherwise the percent is
            // multiplied by 10, which matches a max of 1000; for example, 40 gives 400.
            if (percent >= 95) {
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }
        if (mTotalTime != null) mTotalTime.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTime != null) mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back and fullscreen both toggle fullscreen; back is checked on its own, before the
        // fullscreen/play chain.
        if (i == R.id.img_back) {
            //全屏
            toggleFullScreen();
        }
        if (i == R.id.fullscreen) {
            //全屏
            toggleFullScreen();
        } else if (i == R.id.iv_play || i == R.id.img_play) {
            mControlWrapper.togglePlay();
        }
        // Runs after every click, so the large play overlay shows only while the wrapper reports
        // no playback.
        mPlay.setVisibility(mControlWrapper.isPlaying() ? GONE : VISIBLE);
    }

    /**
     * 切换全屏状态
     */
    public void toggleFullScreen() {
        // Finds the hosting Activity from this view's context, as the wrapper needs it to switch
        // fullscreen.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping progress updates and auto fade-out keeps the bar on screen and stops updates
        // from fighting the drag.
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // Computed in long so that duration * progress cannot overflow int. For example, duration
        // 200000, progress 250 and max 1000 give 50000.
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        // The seek is issued before the drag flag is cleared and progress updates restart, so
        // setProgress resumes from the new position.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls are ignored here; a user drag only previews the time text
        // and does not seek until the drag is released.
        if (!fromUser) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    /**
     * Can be overridden; any replacement layout must contain every id the constructors
     * dereference, or construction throws.
     */
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_vod_control_view3;
    }
}
