/*
 * Extends TvVodControlView with its own layout from getLayoutId and a speed button. onClick
 * handles the speed button before passing other clicks to the parent. It also fans the seek bar's
 * progress out to every OnSeekChangeListener. Listeners hear the progress on each setProgress
 * during playback and once more when a drag ends. While a drag is in progress the mIsDragging flag
 * holds back the playback updates, so listeners see only the released position and not the thumb's
 * travel.
 */
package com.pelmevex.app189411.view.video;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmevex.app189411.R;

import java.util.ArrayList;
import java.util.List;

/**
 * TvVodControlView's on-demand controls with a playback speed button; progress is also reported
 * to OnSeekChangeListeners in thousandths of the duration.
 */
public class VodControlView extends TvVodControlView {

    /**
     * The order of this array is the order the button cycles through; index 0 is the speed before
     * any tap.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    private final TextView mSpeed;
    private final SeekBar mVideoProgress;
    private boolean mIsDragging;
    /**
     * Starts at 0, so the first tap selects 1.25.
     */
    private int speedIndex;
    private SpeedListener speedListener;
    /**
     * No method removes a listener, and adding the same one twice makes it hear every position
     * twice.
     */
    private final List<OnSeekChangeListener> onSeekChangeListeners = new ArrayList<>();

    public VodControlView(Context context) {
        super(context);
        mSpeed = findViewById(R.id.tv_speed);
        mSpeed.setOnClickListener(this);
        mVideoProgress = findViewById(R.id.seekBar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_vod_control_view2;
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
        // Gives 0 until a player is attached, so callers should treat 0 as unknown.
        return mControlWrapper == null ? 0 : mControlWrapper.getDuration();
    }

    public boolean isFull() {
        return mControlWrapper != null && mControlWrapper.isFullScreen();
    }

    /**
     * Leaves full screen; does nothing in normal mode.
     */
    public void toggleDefaultScreen() {
        // toggleFullScreen flips the mode, so calling it only when full makes this a one-way exit.
        if (isFull()) {
            toggleFullScreen();
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        // Reads the seek bar after the parent's update. It is skipped during a drag and while the
        // duration is 0 or less.
        if (!mIsDragging && duration > 0) {
            seekChanged(mVideoProgress.getProgress());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_speed) {
            // Each tap moves to the next speed: 1.0, 1.25, 1.5, 2.0, 0.75, then 1.0 again.
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            // The float prints as is, for example "1.25X" or "2.0X".
            mSpeed.setText(SPEEDS[speedIndex] + "X");
            if (speedListener != null) {
                speedListener.onSpeedChanged(SPEEDS[speedIndex]);
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before the parent handles the touch, so playback updates stop reaching listeners
        // from the start of the drag.
        mIsDragging = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Cleared only after the parent has handled the release; the released position is then
        // reported once.
        mIsDragging = false;
        seekChanged(seekBar.getProgress());
    }

    private void seekChanged(int seekPos) {
        for (OnSeekChangeListener listener : onSeekChangeListeners) {
            listener.onSeekChange(seekPos);
        }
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
