/*
 * Leaves full-window playback for the given context, then releases every GSYVideoPlayer video.
 */
package com.pelmevex.app189411.util;

import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

public class PlayerUtil {

    public static void releaseAllVideos(Context context) {
        GSYVideoPlayer.backFromWindowFull(context);
        GSYVideoPlayer.releaseAllVideos();
    }
}
