/* Stand-in for com.dueeeke.videoplayer.exo.ExoMediaPlayer (DKPlayer, not served by any registry): the ExoPlayer engine.
   It builds and keeps the media source for the url it is given; it never prepares or plays it. */
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.Map;

public class ExoMediaPlayer extends AbstractPlayer {

    protected Context mAppContext;
    protected ExoMediaSourceHelper mMediaSourceHelper;
    protected MediaSource mMediaSource;

    public ExoMediaPlayer(Context context) {
        mAppContext = context.getApplicationContext();
        mMediaSourceHelper = new ExoMediaSourceHelper(context);
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        mMediaSource = mMediaSourceHelper.getMediaSource(path, headers);
    }

    @Override
    public void release() {
        mMediaSource = null;
    }
}
