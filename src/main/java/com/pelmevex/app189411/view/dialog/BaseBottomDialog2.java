package com.pelmevex.app189411.view.dialog;

import android.view.Gravity;
import android.view.WindowManager;

/**
 * A BaseBottomDialog shown as a full-width sheet at the bottom of the screen (share panel, radio
 * list, comments).
 */
public abstract class BaseBottomDialog2 extends BaseBottomDialog {

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
