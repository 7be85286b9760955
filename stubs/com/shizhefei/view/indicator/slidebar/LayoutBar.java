/* Stand-in for com.shizhefei.view.indicator.slidebar.LayoutBar (shizhefei ViewPagerIndicator, not served by any registry):
 * a scroll bar drawn from an inflated layout, at the layout's own size (match_parent takes the tab's size). */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LayoutBar implements ScrollBar {

    protected View view;
    protected ScrollBar.Gravity gravity;
    private final int layoutWidth;
    private final int layoutHeight;

    public LayoutBar(Context context, int layoutId, ScrollBar.Gravity gravity) {
        view = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        layoutWidth = lp.width;
        layoutHeight = lp.height;
        this.gravity = gravity;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public int getWidth(int tabWidth) {
        if (layoutWidth >= 0) {
            return layoutWidth;
        }
        if (layoutWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            return tabWidth;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    @Override
    public int getHeight(int tabHeight) {
        if (layoutHeight >= 0) {
            return layoutHeight;
        }
        if (layoutHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            return tabHeight;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
