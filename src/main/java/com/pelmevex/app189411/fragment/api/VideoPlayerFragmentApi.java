/*
 * Wraps a single LandLayoutVideoPlayer in a fragment whose layout is the player itself. initView
 * turns off the player's full state and initializes it with the activity. setUp loads a URL, and
 * setUpi loads a URL together with an image string. Lifecycle, configuration and back-key events
 * are forwarded to the player. Pausing also calls close, which releases every GSY video, while
 * open does nothing on resume.
 */
package com.pelmevex.app189411.fragment.api;

import android.content.res.Configuration;
import android.view.KeyEvent;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.fragment.InitFragmentApi;
import com.pelmevex.app189411.impl.main.ApiFragment;
import com.pelmevex.app189411.view.LandLayoutVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

public class VideoPlayerFragmentApi<T extends VideoPlayerFragmentApi, F extends ApiFragment> extends InitFragmentApi<T, F> {

    @Bind(R.id.view_land_layout_video_player)
    LandLayoutVideoPlayer player;

    VideoPlayerFragmentApi(F attach) {
        super(attach);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_land_layout_video_player;
    }

    LandLayoutVideoPlayer getPlayer() {
        return player;
    }

    @Override
    public void initView() {
        super.initView();
        player.setFull(false);
        getPlayer().initPlayer(getActivity());
    }

    void setUp(String url, Object... obj) {
        getPlayer().setUp(url, false, obj);
    }

    void setUpi(String url, String img, Object... obj) {
        getPlayer().setUp(url, img, false, obj);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is inverted: when the player's onBackPressed returns false, this method
            // consumes the key; when it returns true, the key goes to the default handling.
            if (!getPlayer().onBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPlayer().onPause();
        // close releases all GSY videos, not just this player's, right after the player itself
        // pauses.
        close();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPlayer().onResume();
        open();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPlayer().onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getPlayer().onConfigurationChanged(newConfig);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    void open() {

    }

    void close() {
        GSYVideoPlayer.releaseAllVideos();
    }

}
