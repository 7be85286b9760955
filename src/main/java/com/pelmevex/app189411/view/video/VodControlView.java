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

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.pelmevex.app189411.R;

import java.util.ArrayList;
import java.util.List;

/**
 * On-demand player controls: title, return button (img_r, shown when setShowR is on), centre
 * play button, and a bottom bar with play/pause, times, seek bar, playback speed and full-screen
 * toggle; a thin progress line replaces the bar while the controls are hidden. Progress is
 * reported to OnSeekChangeListeners in thousandths of the duration. It stays hidden until
 * playback starts, with the cover thumbnail shown until then.
 */
public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    protected ControlWrapper mControlWrapper;

    private final TextView title;
    private final ImageView mPlay;
    private final LinearLayout mBottomContainer;
    private final SeekBar mVideoProgress;
    private final TextView mTotalTime, mCurrTime;
    private final ImageView mFullScreen;
    private final ImageView mPlayButton;
    private final ProgressBar mBottomProgress;
    private final ImageView back;
    private final ImageView mImgr;
    private final ImageView thumb;
    private final TextView mSpeed;
    private boolean mIsDragging;
    private boolean isShowR;
    private int speedIndex;
    private SpeedListener speedListener;
    private final List<OnSeekChangeListener> onSeekChangeListeners = new ArrayList<>();

    public VodControlView(Context context) {
        this(context, null);
    }

    public VodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_vod_control_view2, this, true);
        title = findViewById(R.id.title);
        mPlay = findViewById(R.id.img_play);
        mFullScreen = findViewById(R.id.fullscreen);
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mPlayButton = findViewById(R.id.iv_play);
        mImgr = findViewById(R.id.img_r);
        back = findViewById(R.id.img_back);
        thumb = findViewById(R.id.thumb);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mSpeed = findViewById(R.id.tv_speed);
        mFullScreen.setOnClickListener(this);
        back.setOnClickListener(this);
        mPlayButton.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mSpeed.setOnClickListener(this);
        mVideoProgress.setOnSeekBarChangeListener(this);
    }

    public ImageView getImgr() {
        return mImgr;
    }

    /**
     * Whether the return button shows with the other controls.
     */
    public void setShowR(boolean showR) {
        isShowR = showR;
        mImgr.setVisibility(isShowR ? VISIBLE : GONE);
    }

    public void setHumbImga(String imgaUrl) {
        Glide.with(getContext()).load(imgaUrl).error(R.mipmap.wudang_image).placeholder(R.mipmap.wudang_image).into(thumb);
    }

    public void setTitles(String title) {
        this.title.setText(title);
    }

    public void setSpeedVisibility(int visibility) {
        mSpeed.setVisibility(visibility);
    }

    public void setSpeedListener(SpeedListener speedListener) {
        this.speedListener = speedListener;
    }

    public void addOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListeners.add(listener);
    }

    /**
     * Duration of the current video in ms, 0 while unknown.
     */
    public long getDuration() {
        return mControlWrapper == null ? 0 : mControlWrapper.getDuration();
    }

    public boolean isFull() {
        return mControlWrapper != null && mControlWrapper.isFullScreen();
    }

    public void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * Leaves full screen; does nothing in normal mode.
     */
    public void toggleDefaultScreen() {
        if (isFull()) {
            toggleFullScreen();
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void show(Animation anim) {
        mBottomContainer.setVisibility(VISIBLE);
        title.setVisibility(VISIBLE);
        if (isShowR) mImgr.setVisibility(VISIBLE);
        if (anim != null) {
            mBottomContainer.startAnimation(anim);
        }
        mBottomProgress.setVisibility(GONE);
    }

    @Override
    public void hide(Animation anim) {
        mBottomContainer.setVisibility(GONE);
        title.setVisibility(GONE);
        mImgr.setVisibility(GONE);
        if (anim != null) {
            mBottomContainer.startAnimation(anim);
        }
        mBottomProgress.setVisibility(VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        mBottomProgress.startAnimation(animation);
    }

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
                mPlayButton.setSelected(true);
                mPlay.setVisibility(GONE);
                boolean showing = mControlWrapper.isShowing();
                mBottomContainer.setVisibility(showing ? VISIBLE : GONE);
                mBottomProgress.setVisibility(showing ? GONE : VISIBLE);
                title.setVisibility(showing ? VISIBLE : GONE);
                mImgr.setVisibility(showing && isShowR ? VISIBLE : GONE);
                setVisibility(VISIBLE);
                mControlWrapper.startProgress();
                break;
            case 4:
            case 6:
            case 7:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlay.setVisibility(mControlWrapper.isPlaying() ? GONE : VISIBLE);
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

    @Override
    public void onPlayerStateChanged(int playerState) {
        // 11 is full screen, 10 normal.
        mFullScreen.setSelected(playerState == 11);
        back.setVisibility(playerState == 11 ? VISIBLE : GONE);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            hide(null);
        } else {
            show(null);
        }
    }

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
        if (duration > 0) {
            mVideoProgress.setEnabled(true);
            // e.g. 30000 of 120000 ms gives 250 of the bar's 1000.
            int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
            mVideoProgress.setProgress(pos);
            mBottomProgress.setProgress(pos);
            for (OnSeekChangeListener listener : onSeekChangeListeners) {
                listener.onSeekChange(pos);
            }
        } else {
            mVideoProgress.setEnabled(false);
        }
        int percent = mControlWrapper.getBufferedPercentage();
        if (percent >= 95) {
            mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
        } else {
            mVideoProgress.setSecondaryProgress(percent * 10);
            mBottomProgress.setSecondaryProgress(percent * 10);
        }
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen || id == R.id.img_back) {
            toggleFullScreen();
        } else if (id == R.id.iv_play || id == R.id.img_play) {
            mControlWrapper.togglePlay();
            mPlay.setVisibility(mControlWrapper.isPlaying() ? GONE : VISIBLE);
        } else if (id == R.id.tv_speed) {
            // Each tap moves to the next speed: 1.0, 1.25, 1.5, 2.0, 0.75, then 1.0 again.
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            mSpeed.setText(SPEEDS[speedIndex] + "X");
            if (speedListener != null) {
                speedListener.onSpeedChanged(SPEEDS[speedIndex]);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo(newPosition);
        mIsDragging = false;
        for (OnSeekChangeListener listener : onSeekChangeListeners) {
            listener.onSeekChange(seekBar.getProgress());
        }
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    public interface SpeedListener {
        void onSpeedChanged(float speed);
    }

    public interface OnSeekChangeListener {
        /**
         * seekPos is the position in thousandths of the duration.
         */
        void onSeekChange(int seekPos);
    }
}
