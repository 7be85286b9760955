/*
 * A RelativeLayout that mirrors every touch event to a second view, set through setOtherView, and
 * then dispatches the event normally to its own children.
 */
package com.pelmevex.app189411.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class ThroughViewGroup extends RelativeLayout {
    private View otherView;
    public ThroughViewGroup(Context context) {
        super(context);
    }

    public ThroughViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThroughViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOtherView(View otherView) {
        this.otherView = otherView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(null != otherView) {
            // The other view's result is ignored and the event is passed unchanged, in this
            // layout's coordinates. The return value comes only from this layout's own dispatch.
            otherView.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
