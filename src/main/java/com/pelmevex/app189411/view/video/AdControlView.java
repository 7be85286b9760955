/*
 * Builds the ad overlay by inflating its layout and sending taps on the skip button, the detail
 * link and the view itself to one onClick. That handler calls onSkipAd for the skip button and
 * onAdClick for anything else. The player's progress callbacks become a countdown label, and play
 * and player state changes are ignored.
 */
package com.pelmevex.app189411.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.pelmevex.app189411.R;

/**
 * Controls over a pre-roll ad: the seconds left, a skip button and a "more" link. Skip and the
 * link, or a tap on the ad itself, go to the AdControlListener.
 */
public class AdControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    private final TextView mAdTime;
    private AdControlListener mListener;

    public AdControlView(Context context) {
        this(context, null);
    }

    public AdControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_control_view, this, true);
        mAdTime = findViewById(R.id.ad_time);
        findViewById(R.id.ad_skip).setOnClickListener(this);
        findViewById(R.id.ad_detail).setOnClickListener(this);
        // The view itself listens too, so a tap anywhere outside the two buttons counts as an ad
        // click.
        setOnClickListener(this);
    }

    public void setListener(AdControlListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps that come before setListener are dropped.
        if (mListener == null) {
            return;
        }
        // Only the skip button is told apart; both the detail link and the view itself end up in
        // onAdClick.
        if (v.getId() == R.id.ad_skip) {
            mListener.onSkipAd();
        } else {
            mListener.onAdClick();
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // The ad layer only reacts to states and progress; it never drives the player.
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void show(Animation anim) {
    }

    @Override
    public void hide(Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // Whole seconds left, cut down by integer division. For example, duration 15000 and
        // position 3400 give 11600 / 1000 = 11, shown as "11s". While the duration is 0 or less,
        // the label keeps its last text.
        if (duration > 0) {
            mAdTime.setText((duration - position) / 1000 + "s");
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void adjustView(int nDirection, int nSize) {
    }

    public interface AdControlListener {
        void onAdClick();

        void onSkipAd();
    }
}
