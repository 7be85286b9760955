package com.pelmevex.app189411.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmevex.app189411.inter.other.SampleListener;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * One GSY player shared by the rows of a list (or the slots of a page). Every row registers its
 * container, cover and play button with addVideoPlayer under its position and tag; the row whose
 * position and tag were last set with setPlayPositionAndTag holds the player, the others show
 * their cover. The player can also float in a small window over the activity, or go fullscreen.
 */
public class ListVideoUtil {

    public OrientationUtils orientationUtils;

    private final Activity activity;
    private final StandardGSYVideoPlayer gsyVideoPlayer;
    private GSYVideoPlayer fullPlayer;
    private ViewGroup fullViewContainer;
    private ViewGroup playContainer;
    private FrameLayout smallWindow;
    private SampleListener videoAllCallBack;
    private boolean hideStatusBar;
    private Object[] objects;
    private int playPosition = -1;
    private String playTAG = "";
    private boolean isSmall;

    public ListVideoUtil(Activity activity) {
        this.activity = activity;
        this.gsyVideoPlayer = new StandardGSYVideoPlayer(activity);
        View fullscreenButton = gsyVideoPlayer.getFullscreenButton();
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFull();
                }
            });
        }
    }

    /**
     * Kept for the caller's layout; the fullscreen copy covers the whole activity.
     */
    public void setFullViewContainer(ViewGroup fullViewContainer) {
        this.fullViewContainer = fullViewContainer;
    }

    public void setHideStatusBar(boolean hideStatusBar) {
        this.hideStatusBar = hideStatusBar;
    }

    public void setNeedLockFull(boolean needLockFull) {
        gsyVideoPlayer.setNeedLockFull(needLockFull);
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        gsyVideoPlayer.setShowFullAnimation(showFullAnimation);
    }

    /**
     * Player events, also those of the fullscreen copy; onQuitFullscreen also ends the
     * fullscreen state here.
     */
    public void setVideoAllCallBack(SampleListener videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        gsyVideoPlayer.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                ListVideoUtil.this.videoAllCallBack.onPrepared(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                ListVideoUtil.this.videoAllCallBack.onAutoComplete(url, objects);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                ListVideoUtil.this.videoAllCallBack.onClickStartError(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                fullPlayer = null;
                ListVideoUtil.this.videoAllCallBack.onQuitFullscreen(url, objects);
            }
        });
    }

    /**
     * Fills the row container: the player when this row plays (play button hidden), otherwise
     * cover with the play button shown.
     */
    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container,
                               View playBtn) {
        if (isPlaying(position, tag)) {
            if (isSmall) {
                playContainer = container;
            } else {
                attachPlayer(container);
            }
            playBtn.setVisibility(View.INVISIBLE);
        } else {
            if (playContainer == container) {
                playContainer = null;
            }
            container.removeAllViews();
            if (cover != null) {
                detach(cover);
                container.addView(cover);
            }
            playBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The row that plays next.
     */
    public void setPlayPositionAndTag(int position, String tag) {
        this.playPosition = position;
        this.playTAG = tag;
    }

    /**
     * Puts the player into the container of the row that is about to play.
     */
    public void notifyDataSetChanged(ViewGroup container, View playBtn) {
        attachPlayer(container);
        playBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Stops the player and gives the container back its cover.
     */
    public void notifyDataSetChanged(ViewGroup container, View playBtn, View cover) {
        releaseVideoPlayer();
        container.removeAllViews();
        if (cover != null) {
            detach(cover);
            container.addView(cover);
        }
        playBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Titles and other data passed to the player with the next source.
     */
    public void setObjects(Object[] objects) {
        this.objects = objects;
    }

    public void startPlay(String url) {
        startPlay(url, false);
    }

    public void startPlay(String url, boolean cache) {
        gsyVideoPlayer.setUp(url, cache, objects);
        gsyVideoPlayer.startPlayLogic();
    }

    /**
     * The player the user sees: the fullscreen copy while fullscreen, otherwise the list player.
     */
    public GSYVideoPlayer getGsyVideoPlayer() {
        return fullPlayer != null ? fullPlayer : gsyVideoPlayer;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    public boolean isFull() {
        return fullPlayer != null;
    }

    public boolean isSmall() {
        return isSmall;
    }

    /**
     * Stops playing and takes the player out of its row; no row plays afterwards.
     */
    public void releaseVideoPlayer() {
        if (isSmall) {
            closeSmallWindow();
        }
        GSYVideoPlayer.releaseAllVideos();
        detach(gsyVideoPlayer);
        playContainer = null;
        playPosition = -1;
    }

    /**
     * Moves the player into a floating window of the given size at the bottom right of the
     * activity.
     */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        smallWindow = new FrameLayout(activity);
        detach(gsyVideoPlayer);
        smallWindow.addView(gsyVideoPlayer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(smallWindow, new FrameLayout.LayoutParams(size.x, size.y,
                Gravity.BOTTOM | Gravity.END));
        isSmall = true;
    }

    /**
     * Puts the player back into its row.
     */
    public void smallVideoToNormal() {
        closeSmallWindow();
        if (playContainer != null) {
            attachPlayer(playContainer);
        }
    }

    private void closeSmallWindow() {
        if (smallWindow != null) {
            smallWindow.removeAllViews();
            detach(smallWindow);
            smallWindow = null;
        }
        isSmall = false;
    }

    private void showFull() {
        if (orientationUtils == null) {
            orientationUtils = new OrientationUtils(activity, gsyVideoPlayer);
        }
        fullPlayer = gsyVideoPlayer.startWindowFullscreen(activity, false, hideStatusBar);
    }

    private boolean isPlaying(int position, String tag) {
        return position == playPosition && tag != null && tag.equals(playTAG);
    }

    private void attachPlayer(ViewGroup container) {
        playContainer = container;
        if (gsyVideoPlayer.getParent() != container) {
            detach(gsyVideoPlayer);
            container.removeAllViews();
            container.addView(gsyVideoPlayer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
