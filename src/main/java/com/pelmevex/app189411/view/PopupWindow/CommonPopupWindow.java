/*
 * The Builder only stores settings; create() inflates the layout, applies the settings, and then
 * hands the inflated view to the ViewInterface so the caller can find and wire its children. The
 * returned popup is not yet shown. The constructor is private, so instances come only from the
 * Builder.
 */
package com.pelmevex.app189411.view.PopupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow made through its Builder: the layout is inflated, handed to the ViewInterface to
 * fill, and shown with the chosen size, animation and outside-touch behaviour.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(Context context) {
        super(context);
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        /**
         * Must be set before create(), because it is inflated as given.
         */
        private int layoutResId;
        /**
         * Width and height stay 0 unless setWidthAndHeight is called.
         */
        private int width;
        private int height;
        private int animationStyle;
        private boolean outsideTouchable;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // With a null parent, the root's layout size in the XML is not applied, so the popup's
            // size comes only from width and height.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            // 0 leaves the PopupWindow's default animation in place.
            if (animationStyle != 0) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // A background is needed for touches outside to reach the popup and dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // The one flag sets both outside touch and focus, so a popup that closes on outside
            // taps also takes key input.
            popupWindow.setFocusable(outsideTouchable);
            if (listener != null) {
                // Runs before the popup is returned and shown. The resource id is passed so that
                // one listener can serve several layouts.
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
