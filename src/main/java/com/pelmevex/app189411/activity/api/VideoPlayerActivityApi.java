/*
 * Wraps a LandLayoutVideoPlayer in a refresh-style activity API whose refresh hooks are empty or
 * return null, so only the player behaviour is active. initView initialises the player with the
 * activity, and callers in the package hand it a URL through setUp or setUpi. Lifecycle events
 * reach the player after the base class: resume restarts the playback logic, pause releases every
 * video player, and configuration changes are forwarded.
 */
package com.pelmevex.app189411.activity.api;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.view.LandLayoutVideoPlayer;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

public class VideoPlayerActivityApi<T extends VideoPlayerActivityApi, A extends ApiActivity>
        extends ARefreshActivityApi<T, A> {

    @Bind(R.id.view_land_layout_video_player)
    LandLayoutVideoPlayer player;

    /**
     * Package-private, so only code in this package can create it.
     */
    VideoPlayerActivityApi(A activity) {
        super(activity);
    }

    @Override
    public TextView getHeadTextView() {
        return null;
    }

    @Override
    public TwinklingRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public View getScrollView() {
        return null;
    }

    @Override
    protected void onRefreshInit(Object o) {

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
        getPlayer().initPlayer(getActivity());
    }

    void setUp(String url, Object... args) {
        getPlayer().setUp(url, false, args);
    }

    void setUpi(String url, String imgUrl, Object... args) {
        getPlayer().setUp(url, imgUrl, false, args);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // && binds tighter than ||, so this returns true at once when back is pressed and the
        // player's onBackPressed returns false; otherwise super decides. onBackPressed is called
        // only for the back key.
        return keyCode == KeyEvent.KEYCODE_BACK && !getPlayer().onBackPressed() || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPlayer().onPause();
        // The player is paused first; close then releases all GSYVideoPlayer videos, not just this
        // one.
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

    void open() {
        getPlayer().startPlayLogic();
    }

    void close() {
        GSYVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showContentView() {

    }

    @Override
    public void setDataException(String e) {

    }

    @Override
    public void setDataNull(String e) {

    }

    @Override
    public void toLoading(boolean isNew) {

    }
}
