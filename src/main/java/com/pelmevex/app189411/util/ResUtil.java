/*
 * Resources are read by id through the application context, so callers need no context of their
 * own; that context must already be set, since it is used without a null check.
 */
package com.pelmevex.app189411.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.pelmevex.app189411.APP;

/**
 * Reads resources through the application context.
 */
public class ResUtil {

    public static String getString(@StringRes int id) {
        return APP.getmContext().getString(id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(APP.getmContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(APP.getmContext(), id);
    }

    /**
     * A dimension in whole pixels.
     */
    public static int getDimenInt(@DimenRes int id) {
        // getDimensionPixelSize rounds to whole pixels, and a nonzero size never rounds to 0.
        return APP.getmContext().getResources().getDimensionPixelSize(id);
    }
}
