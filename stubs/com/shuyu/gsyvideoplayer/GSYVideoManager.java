/* Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer, not served by any registry): the one playback
   shared by all GSY players. It knows the player that plays now (and, while a full-screen copy plays, the player it came
   from) and pauses or resumes it. */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    static GSYVideoPlayer sListener;
    static GSYVideoPlayer sLastListener;

    public static void onPause() {
        if (sListener != null) {
            sListener.onVideoPause();
        }
    }

    public static void onResume() {
        if (sListener != null) {
            sListener.onVideoResume();
        }
    }
}
