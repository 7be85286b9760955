package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The home screen's bottom tab bar (j_ui_main, next to the NoScrolViewPager it switches).
 */
public class CustomizeTabLayout extends TabLayout {

    public CustomizeTabLayout(Context context) {
        super(context);
    }

    public CustomizeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
