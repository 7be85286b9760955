/*
 * Holds one app-wide IjkVideoView and a list of FmPlayData items, and plays items by index.
 * Callers call init once, hand over the list, then drive playback with playUrl, next, Last and
 * sotp, while getTitle and getSubTitle read the item at the shared position. The state listener
 * built in initIjkVideoView reads isPlay, errorRetried and tvUrlM3U8, which the play methods
 * write, to restart playback or to retry once after an error.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelmevex.app189411.datas.FmPlayData;
import com.pelmevex.app189411.event.FloatLayoutEvent;
import com.pelmevex.app189411.view.dkvideo.ExoVideoView;
import com.pelmevex.app189411.view.dkvideo.IjkVideoView;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FmUtils {
    private IjkVideoView mIjkVideoView;
    private ExoVideoView mExoVideoView;
    private Context mContext;
    private String tvUrlM3U8;
    /**
     * True while the caller wants playback. The state listener restarts the player on state 4 only
     * while this is set, and sotp and viewRelease clear it.
     */
    private boolean isPlay;
    /**
     * Limits the error handler to one retry per play request. Each playUrl call and each
     * STATE_PLAYING report clears it.
     */
    private boolean errorRetried;

    private List<FmPlayData> mFmPlayData;
    public List<FmPlayData> getFmPlayData() {
        return mFmPlayData;
    }

    /**
     * Both branches only replace the reference. position is not reset, so the getters check it
     * against the new list's size.
     */
    public void setFmPlayData(List<FmPlayData> fmPlayData) {
        if (mFmPlayData != null){
            mFmPlayData = null;
            mFmPlayData = fmPlayData;
        } else {
            mFmPlayData = fmPlayData;
        }
    }

    public static FmUtils getInstance() {
        return FmUtilsHolder.holder;
    }

    private static class FmUtilsHolder {
        private static FmUtils holder = new FmUtils();
    }


    /**
     * Must run before any play or toggle call, since those use mIjkVideoView without a null check.
     */
    public void init(Context context) {
        mContext = context;
       initIjkVideoView();
    }



    private void initIjkVideoView(){
        mIjkVideoView = null;
        mIjkVideoView = new IjkVideoView(mContext);
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.addDefaultControlComponent("custom ijk", false);
        mIjkVideoView.setVideoController(controller);
        // These options go to FFmpeg: they let its concat demuxer accept any path and allow the
        // listed protocols to be opened.
        mIjkVideoView.addFormatOption("safe", "0");
        mIjkVideoView.addFormatOption("protocol_whitelist",
                "rtmp,concat,ffconcat,file,subfile,http,https,tls,rtp,tcp,udp,crypto,rtsp");
        mIjkVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_PLAYING) {
                    errorRetried = false;
                }
                // 4: 播放状态码，仍需播放时继续
                if (playState == 4){
                    if (isPlay) {
                        mIjkVideoView.start();
                    }
                }
                // -1: 出错时用备用地址重新播放
                if (playState == -1){
                    // Retries once with tvUrlM3U8. After playUrl(int), this holds the same item's
                    // URL unless setUrlM3U8 replaced it since. A second error before STATE_PLAYING
                    // is left alone.
                    if (!errorRetried && !TextUtils.isEmpty(tvUrlM3U8)) {
                        errorRetried = true;
                        Log.e("FMFragment ","onPlayStateChanged VideoView.STATE_ERROR");
                        mIjkVideoView.release();
                        mIjkVideoView.setUrl(tvUrlM3U8);
                        mIjkVideoView.start();
                    }
                }
            }
        });

    }

    public void setUrlM3U8(String urlM3U8) {
        tvUrlM3U8 = urlM3U8;
    }

    /**
     * Plays an arbitrary URL. pos is not used, and position and tvUrlM3U8 keep their old values,
     * so an error retry replays whatever tvUrlM3U8 held before.
     */
    public void playUrl(String url,int pos) {
            errorRetried = false;
            isPlay = true;
            mIjkVideoView.release();
            mIjkVideoView.setUrl(url);
            mIjkVideoView.start();
    }
    private int position = -1;
    public int getPosition() {
        return position;
    }
    /**
     * 播放
     */
    public void playUrl(int pos) {

        if (mFmPlayData == null){
            return;
        }

        // Indices outside the list are ignored and position stays unchanged; for example, pos 3
        // with a three-item list.
        if (pos < 0 || mFmPlayData.size() <= pos) {
            return;
        }

        position = pos;
        errorRetried = false;

            isPlay = true;
            mIjkVideoView.release();
            tvUrlM3U8 = mFmPlayData.get(position).getUrl();
            mIjkVideoView.setUrl(mFmPlayData.get(position).getUrl());
            mIjkVideoView.start();
        System.out.println("---------------------- FM 播放");
    }

    /**
     * 显示悬浮窗
     */
    public void showWindow() {
        System.out.println("----------- 是否正在播放 "+isPlaying());
        if (isPlaying()) {
            EventBus.getDefault().post(new FloatLayoutEvent(position));
        }
    }

    /***
     * 暂停或继续播放
     */
    public void sotp() {
        // Pausing keeps the current media, but resuming calls playUrl(position), which releases
        // the player and reloads the item from the start. If no item was ever chosen, position is
        // -1 and playUrl returns without playing.
        if(mIjkVideoView.isPlaying()){
            isPlay = false;
            mIjkVideoView.pause();
            System.out.println("------------------ FM 播放器 释放资源");
        } else {
            isPlay = true;
            playUrl(position);
            System.out.println("------------------ FM 播放器 加载资源");
        }
    }


    /**
     * 释放资源
     */
    public void viewRelease() {
        isPlay = false;
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
    }
    public boolean isPlaying() {

        if (mIjkVideoView == null ) {
            return false;
        }

        return mIjkVideoView.isPlaying();
    }



    public boolean isPlay() {
        return isPlay;
    }

    /**
     * Returns an empty string when there is no list, no chosen item, or a position past the end of
     * a list that setFmPlayData replaced.
     */
    public String getTitle() {
        if (mFmPlayData == null){
            return "";
        }
        if (position == -1) {
            return "";
        }

        if (mFmPlayData.size() <= position) {
            return "";
        }

        return mFmPlayData.get(position).getTitle();
    }
    public String getSubTitle() {
        if (mFmPlayData == null){
            return "";
        }
        if (position == -1) {
            return "";
        }

        if (mFmPlayData.size() <= position) {
            return "";
        }

        return mFmPlayData.get(position).getSubTitle();
    }

    public void next(){
        if (mFmPlayData == null){
            return;
        }
        if (position == -1) {
            return;
        }

        if (mFmPlayData.size() < position) {
            return;
        }
        int pos = position;
        pos = pos + 1;
        // Wraps past the last item: with three items, position 2 gives pos 3, which becomes 0.
        if (pos > mFmPlayData.size()-1){
            pos = 0;
        }
        playUrl(pos);
    }
    public void Last(){
        if (mFmPlayData == null){
            return;
        }
        if (position == -1) {
            return;
        }

        if (mFmPlayData.size() < position) {
            return;
        }
        // Unlike next, this stops at the first item instead of wrapping.
        if (position-1 < 0){
            return;
        }
        int pos = position;
        pos = pos-1;
        playUrl(pos);
    }

}
