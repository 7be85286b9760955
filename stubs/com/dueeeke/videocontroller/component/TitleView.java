/* Stand-in for com.dueeeke.videocontroller.component.TitleView (DKPlayer, not served by any registry): the video title,
   shown with the controls while in full screen. */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class TitleView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;
    private final TextView mTitle;

    public TitleView(Context context) {
        super(context);
        setVisibility(GONE);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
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
        if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(Animation anim) {
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_NORMAL) {
            setVisibility(GONE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    /**
     * The lock state is ignored here, whereas DKPlayer's TitleView hides the title while the
     * controls are locked and shows it again on unlock.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void adjustView(int nDirection, int nSize) {
    }
}
