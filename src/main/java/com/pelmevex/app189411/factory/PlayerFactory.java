/*
 * Holds one lazily created factory that drives a GSY video player. with() must run before start(),
 * because it creates the StandardGSYVideoPlayer for the given context that start() then loads a
 * URL into and plays. stop() pauses through the global GSYVideoManager rather than through the
 * held player. Each method returns the same instance, so calls can be chained.
 */
package com.pelmevex.app189411.factory;

import android.content.Context;

import com.pelmevex.app189411.util.TextUtils;
import com.leo.corelibrary.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlayerFactory {

    private static PlayerFactory instance;

    /**
     * 获取实例
     */
    public static PlayerFactory getInstance() {
        if (instance == null) {
            // The null check is repeated inside the lock so that a thread which waited there does
            // not build a second instance.
            synchronized (PlayerFactory.class) {
                if (instance == null) {
                    instance = new PlayerFactory();
                }
            }
        }
        return instance;
    }

    private Context mContext;
    private GSYVideoPlayer mPlayer; // 播放器

    /**
     * 初始化
     */
    public PlayerFactory with(Context context) {
        mContext = context;
        // Each call drops any earlier player and makes a fresh one for the new context.
        mPlayer = new StandardGSYVideoPlayer(mContext);
        return this;
    }

    public PlayerFactory start(String url) {
        // A null or empty URL leaves the player idle and still returns this.
        if (!TextUtils.isEmpty(url)) {
            mPlayer.setUp(url, false);
            mPlayer.startPlayLogic();
        }
        return this;
    }

    public PlayerFactory stop() {
        // The pause goes through the library-wide manager, so whichever video it currently tracks
        // is paused.
        GSYVideoManager.onPause();
        return this;
    }

    /**
     * 信息提示
     *
     * @param info 文本
     */
    private void show(String info) {
        // A toast appears only for non-empty text.
        if (!TextUtils.isEmpty(info)) {
            ToastUtil.show(info);
        }
    }
}
