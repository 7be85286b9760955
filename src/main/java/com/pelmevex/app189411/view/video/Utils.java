package com.pelmevex.app189411.view.video;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for moving the shared list player between rows.
 */
public class Utils {

    /**
     * Detaches v from its parent, if it has one, so it can be added elsewhere.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }
}
