/*
 * A FrameLayout that adds no behaviour of its own. Each constructor passes its arguments straight
 * to the matching FrameLayout constructor, so it lays out and handles touches exactly as its base
 * does.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ThroughFrameLayout extends FrameLayout {
    public ThroughFrameLayout(@NonNull Context context) {
        super(context);
    }

    public ThroughFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThroughFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
