package com.pelmevex.app189411.view.dialog;

import android.view.Gravity;
import android.view.WindowManager;

/**
 * A BaseBottomDialog shown as a full-width banner at the top of the screen, like a notification
 * (the pushed-message toast).
 */
public abstract class BaseBottomDialog3 extends BaseBottomDialog {

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
