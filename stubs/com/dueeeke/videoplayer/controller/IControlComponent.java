/* Stand-in for com.dueeeke.videoplayer.controller.IControlComponent (DKPlayer, not served by any registry): a layer of a
   video controller that follows the player's states. */
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

public interface IControlComponent {

    void attach(ControlWrapper controlWrapper);

    View getView();

    void show(Animation anim);

    void hide(Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);

    void adjustView(int nDirection, int nSize);
}
