/* Stand-in for com.dueeeke.videoplayer.player.PlayerFactory (DKPlayer, not served by any registry): makes the engine a
   VideoView uses. */
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {

    public abstract P createPlayer(Context context);
}
