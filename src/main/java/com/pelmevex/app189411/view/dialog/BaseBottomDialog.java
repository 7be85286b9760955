/*
 * Subclasses supply getLayoutRes and bindView. onCreate sets the untitled style, onCreateView
 * inflates and binds, and onStart sizes and places the window from getWidth, getGravity and
 * getDimAmount. Subclasses override these three to change placement.
 */
package com.pelmevex.app189411.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's pop-up dialogs: a DialogFragment without title that inflates getLayoutRes,
 * hands the view to bindView, and shows it centred over a dimmed screen (getDimAmount). A touch
 * outside closes it unless setOutside was called.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    private static final float DEFAULT_DIM = 0.2f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme for this style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is reset to true each time the view is created. It runs before bindView, so a
        // setOutside call made from bindView takes effect.
        getDialog().setCanceledOnTouchOutside(true);
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // With no window the defaults stay as they are.
        if (window == null) {
            return;
        }
        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = getWidth();
        // The height always wraps the content; only the width varies by subclass.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = getGravity();
        window.setAttributes(params);
        // The dim flag makes dimAmount take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    /**
     * Two instances of the same class share this tag.
     */
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getFragmentTag());
    }

    /**
     * Touches outside no longer close the dialog. Call it from bindView.
     */
    public void setOutside() {
        getDialog().setCanceledOnTouchOutside(false);
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
