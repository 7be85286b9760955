/* Stand-in for com.dueeeke.videoplayer.controller.BaseVideoController (DKPlayer, not served by any registry): a FrameLayout
   over the video that holds the control components, passes the player's state changes to them, shows and hides them
   (hiding again 4 s after showing) and pushes the current progress to them while progress updates are on. */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BaseVideoController extends FrameLayout {

    protected ControlWrapper mControlWrapper;
    /** Component to whether it is private (lives outside the controller and only for one playback). */
    protected final LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    protected boolean mShowing;
    protected boolean mEnableOrientation;

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    /**
     * Layout a subclass draws over the video; 0 for none.
     */
    protected int getLayoutId() {
        return 0;
    }

    public void setMediaPlayer(VideoView mediaPlayer) {
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /**
     * A private component is not added to this layout: its view stays where it is (e.g. in a list row).
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        View view = component.getView();
        if (view != null && !isPrivate) {
            addView(view, 0);
        }
    }

    public void removeControlComponent(IControlComponent component) {
        removeView(component.getView());
        mControlComponents.remove(component);
    }

    public void removeAllControlComponent() {
        for (IControlComponent component : mControlComponents.keySet()) {
            removeView(component.getView());
        }
        mControlComponents.clear();
    }

    public void removeAllPrivateComponents() {
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            if (mControlComponents.get(component)) {
                mControlComponents.remove(component);
            }
        }
    }

    public void setEnableOrientation(boolean enableOrientation) {
        mEnableOrientation = enableOrientation;
    }

    public void setPlayState(int playState) {
        // A component may restart or release the player, which changes the map, so a copy is walked.
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_IDLE) {
            stopProgress();
            stopFadeOut();
            mShowing = false;
        }
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        mShowing = true;
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.show(null);
        }
        startFadeOut();
    }

    public void hide() {
        stopFadeOut();
        mShowing = false;
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.hide(null);
        }
    }

    public void startFadeOut() {
        removeCallbacks(mFadeOut);
        postDelayed(mFadeOut, 4000);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    /**
     * The stand-in's position only moves on seeks, so the components get it once now.
     */
    public void startProgress() {
        if (mControlWrapper == null) {
            return;
        }
        int duration = (int) mControlWrapper.getDuration();
        int position = (int) mControlWrapper.getCurrentPosition();
        for (IControlComponent component : new ArrayList<>(mControlComponents.keySet())) {
            component.setProgress(duration, position);
        }
    }

    public void stopProgress() {
    }

    /**
     * In full screen a back press leaves it.
     */
    public boolean onBackPressed() {
        if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
            mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
            return true;
        }
        return false;
    }
}
