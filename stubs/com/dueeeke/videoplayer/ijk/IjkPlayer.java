/* Stand-in for com.dueeeke.videoplayer.ijk.IjkPlayer (DKPlayer, not served by any registry): the ijkplayer engine, not
   rebuilt; it keeps the source it is given. */
package com.dueeeke.videoplayer.ijk;

import android.content.Context;

import com.dueeeke.videoplayer.player.AbstractPlayer;

import java.util.HashMap;
import java.util.Map;

public class IjkPlayer extends AbstractPlayer {

    protected Context mAppContext;
    protected String mPath;
    protected Map<String, String> mHeaders;
    protected final Map<String, String> mFormatOptions = new HashMap<>();

    public IjkPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        mPath = path;
        mHeaders = headers;
    }

    public void setFormatOption(String name, String value) {
        mFormatOptions.put(name, value);
    }

    @Override
    public void release() {
        mPath = null;
        mHeaders = null;
    }
}
