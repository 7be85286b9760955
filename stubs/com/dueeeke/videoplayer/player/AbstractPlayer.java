/* Stand-in for com.dueeeke.videoplayer.player.AbstractPlayer (DKPlayer, not served by any registry): the engine a VideoView
   hands its source to. Engines are not rebuilt; a subclass only keeps what it is given. */
package com.dueeeke.videoplayer.player;

import java.util.Map;

public abstract class AbstractPlayer {

    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void release();
}
