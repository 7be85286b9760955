package com.pelmevex.app189411.view.dkvideo;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.ijk.IjkPlayer;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * VideoView played by the ijkplayer engine (used for live radio streams), with ijkplayer format
 * options such as the allowed protocols.
 */
public class IjkVideoView extends VideoView<IjkPlayer> {

    private final Map<String, String> formatOptions = new LinkedHashMap<>();

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPlayerFactory(IjkPlayerFactory.create());
    }

    /**
     * Sets an ijkplayer format option (e.g. "protocol_whitelist") for the next playback.
     */
    public void addFormatOption(String name, String value) {
        formatOptions.put(name, value);
    }

    @Override
    protected void setOptions() {
        super.setOptions();
        for (Map.Entry<String, String> option : formatOptions.entrySet()) {
            mMediaPlayer.setFormatOption(option.getKey(), option.getValue());
        }
    }
}
