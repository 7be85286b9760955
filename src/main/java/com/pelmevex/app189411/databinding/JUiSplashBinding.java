/*
 * Exposes the five views of the j_ui_splash layout, including its root frame as ll, and provides
 * static factories that inflate the layout or bind an existing root. Inflate calls go to
 * ViewDataBinding.inflateInternal with R.layout.j_ui_splash. Bind calls go to the library bind
 * with that id. Overloads lacking a component fetch the default one first.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

public abstract class JUiSplashBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout detail;

    @NonNull
    public final FrameLayout flTime;

    @NonNull
    public final ImageView img;

    /**
     * The subclass fills this field from slot 0 of the mapped array, which is the root view
     * itself.
     */
    @NonNull
    public final FrameLayout ll;

    @NonNull
    public final TextView time;

    /**
     * Stores the views handed over by the subclass in field order, and each becomes a non-null
     * final field.
     */
    protected JUiSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout detail, FrameLayout flTime, ImageView img, FrameLayout ll, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.flTime = flTime;
        this.img = img;
        this.ll = ll;
        this.time = time;
    }

    @NonNull
    public static JUiSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the root its layout parameters from that
        // parent without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JUiSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JUiSplashBinding>inflateInternal(inflater, R.layout.j_ui_splash, root, attachToRoot, component);
    }

    @NonNull
    public static JUiSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JUiSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the caller adds the returned root to a container itself.
        return ViewDataBinding.<JUiSplashBinding>inflateInternal(inflater, R.layout.j_ui_splash, null, false, component);
    }

    public static JUiSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JUiSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails unless the view was inflated from j_ui_splash, because the library resolves the
        // binding by that layout id.
        return (JUiSplashBinding)bind(component, view, R.layout.j_ui_splash);
    }
}
