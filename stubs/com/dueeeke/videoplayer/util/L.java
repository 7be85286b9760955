/* Stand-in for com.dueeeke.videoplayer.util.L (DKPlayer, not served by any registry): the player's log. */
package com.dueeeke.videoplayer.util;

import android.util.Log;

public class L {

    private static final String TAG = "DKPlayer";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
