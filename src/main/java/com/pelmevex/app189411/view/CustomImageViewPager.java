/*
 * Fixes the generic CustomViewPager to the ImageView and String type arguments, adding only the
 * two standard view constructors, which pass straight to it.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageViewPager extends CustomViewPager<CustomImageViewPager, ImageView, String> {
    public CustomImageViewPager(Context context) {
        super(context);
    }

    public CustomImageViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
