package com.pelmevex.app189411.view.PopupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Wraps a PopupWindow built from a layout at a fixed size. Subclasses wire the content in
 * initView and initEvent, which run from the constructor. showBashOfAnchor places the popup next
 * to an anchor as its LayoutGravity says.
 */
public abstract class CommonPopupWindow2 {

    protected Context context;
    protected View contentView;
    protected PopupWindow mInstance;

    public CommonPopupWindow2(Context context, int layoutRes, int width, int height) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        mInstance = new PopupWindow(contentView, width, height, true);
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mInstance.setOutsideTouchable(true);
        initView();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    public void dismiss() {
        mInstance.dismiss();
    }

    /**
     * Shows the popup beside anchor, placed by layoutGravity, then moved by xmerge and ymerge
     * pixels.
     */
    public void showBashOfAnchor(View anchor, LayoutGravity layoutGravity, int xmerge, int ymerge) {
        int[] offset = layoutGravity.getOffset(anchor, mInstance);
        mInstance.showAsDropDown(anchor, offset[0] + xmerge, offset[1] + ymerge);
    }

    /**
     * Placement flags, one horizontal and one vertical, combined with |. For example 129 is
     * TO_BOTTOM | ALIGN_LEFT: below the anchor, left edges lined up.
     */
    public static class LayoutGravity {
        public static final int ALIGN_LEFT = 0x1;
        public static final int ALIGN_ABOVE = 0x2;
        public static final int ALIGN_RIGHT = 0x4;
        public static final int ALIGN_BOTTOM = 0x8;
        public static final int TO_LEFT = 0x10;
        public static final int TO_ABOVE = 0x20;
        public static final int TO_RIGHT = 0x40;
        public static final int TO_BOTTOM = 0x80;
        public static final int CENTER_HORI = 0x100;
        public static final int CENTER_VERT = 0x200;

        private final int layoutGravity;

        public LayoutGravity(int gravity) {
            layoutGravity = gravity;
        }

        /**
         * Offsets for showAsDropDown, whose origin is the anchor's bottom-left corner.
         */
        int[] getOffset(View anchor, PopupWindow window) {
            View content = window.getContentView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popWidth = window.getWidth() > 0 ? window.getWidth() : content.getMeasuredWidth();
            int popHeight = window.getHeight() > 0 ? window.getHeight() : content.getMeasuredHeight();
            int anchorWidth = anchor.getWidth();
            int anchorHeight = anchor.getHeight();

            int x = 0;
            if ((layoutGravity & ALIGN_RIGHT) != 0) {
                x = anchorWidth - popWidth;
            } else if ((layoutGravity & TO_LEFT) != 0) {
                x = -popWidth;
            } else if ((layoutGravity & TO_RIGHT) != 0) {
                x = anchorWidth;
            } else if ((layoutGravity & CENTER_HORI) != 0) {
                x = (anchorWidth - popWidth) / 2;
            }

            int y = 0;
            if ((layoutGravity & ALIGN_ABOVE) != 0) {
                y = -anchorHeight;
            } else if ((layoutGravity & ALIGN_BOTTOM) != 0) {
                y = -popHeight;
            } else if ((layoutGravity & TO_ABOVE) != 0) {
                y = -anchorHeight - popHeight;
            } else if ((layoutGravity & CENTER_VERT) != 0) {
                y = -(anchorHeight + popHeight) / 2;
            }
            return new int[]{x, y};
        }
    }
}
