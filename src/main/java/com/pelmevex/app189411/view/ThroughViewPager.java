/*
 * A ViewPager whose touch interception swallows exceptions: any exception raised by the base
 * onInterceptTouchEvent is discarded, and the touch is then left unintercepted by returning false.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ThroughViewPager extends ViewPager {
    public ThroughViewPager(Context context) {
        super(context);
    }

    public ThroughViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
        }
        return false;
    }
}
