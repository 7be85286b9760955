/*
 * Lazily created singleton that wraps one static VideoView for playback. init(context) must run
 * before playUrl, sotp, getDuration, getCurrentPosition, setSeekTo and isPlay, because they use
 * the view without a null check; only release() checks for null.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class RadioUtils {
    /**
     * Static, so getVideoView() and the singleton share it; a second init() replaces it without
     * releasing the old one.
     */
    private static VideoView videoView;

    /**
     * The holder class is loaded on the first getInstance(), and the JVM makes that initialization
     * thread-safe.
     */
    private static class RadioUtilsHolder {
        private static RadioUtils holder = new RadioUtils();
    }

    public static RadioUtils getInstance() {
        return RadioUtilsHolder.holder;
    }

    public void init(Context context) {
        videoView = new VideoView(context);
    }

    public void playUrl(String url) {
        // Releases the previous source before the new URL is set.
        videoView.release();
        videoView.setUrl(url);
        videoView.start();
    }

    public void release() {
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * Toggles playback: pauses if playing, otherwise resumes.
     */
    public void sotp() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.resume();
        }
    }

    public long getDuration() {
        return videoView.getDuration();
    }

    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void setSeekTo(long time) {
        videoView.seekTo(time);
    }

    public static VideoView getVideoView() {
        return videoView;
    }

    public boolean isPlay() {
        return videoView.isPlaying();
    }

}
