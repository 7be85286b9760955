package com.pelmevex.app189411.view.dkvideo;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.PlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * VideoView played by ExoPlayer through CustomExoMediaPlayer, the engine that can read through
 * the shared ExoVideoCacheManager cache.
 */
public class ExoVideoView extends VideoView<CustomExoMediaPlayer> {

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPlayerFactory(new PlayerFactory<CustomExoMediaPlayer>() {
            @Override
            public CustomExoMediaPlayer createPlayer(Context context) {
                return new CustomExoMediaPlayer(context);
            }
        });
    }
}
