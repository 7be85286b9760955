/* Stand-in for com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack (GSYVideoPlayer, not served by any registry):
   the playback events a GSY player reports; url and objects are those given to setUp. */
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onClickStartError(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
