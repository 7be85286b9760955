/*
 * Gives typed access to the three id-bearing views of the view_push_toast layout, a LinearLayout
 * and two TextViews, and supplies the static entry points that create it. The inflate overloads
 * create a fresh view tree through ViewDataBinding.inflateInternal, while bind wraps a tree that
 * already exists. In either case the concrete subclass finds the views and passes them to the
 * protected constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.view_push_toast: the push message card.
 */
public abstract class ViewPushToastBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPushContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvContent comes before tvTitle here, so callers must pass the views in this order, not in
     * layout order.
     */
    protected ViewPushToastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llPushContent, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPushContent = llPushContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewPushToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPushToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPushToastBinding>inflateInternal(inflater, R.layout.view_push_toast, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPushToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPushToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout params from the XML root are not applied until the caller
        // adds the view to a container.
        return ViewDataBinding.<ViewPushToastBinding>inflateInternal(inflater, R.layout.view_push_toast, null, false, component);
    }

    public static ViewPushToastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPushToastBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPushToastBinding)bind(component, view, R.layout.view_push_toast);
    }
}
