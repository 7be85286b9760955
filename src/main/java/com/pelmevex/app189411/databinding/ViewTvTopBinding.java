/*
 * Exposes the two id-bearing views of the view_tv_top layout, a MyGridView and a TextView, as
 * final fields, together with static factories. inflate creates the view tree from the layout, and
 * bind wraps one that is already inflated. Both reach the concrete subclass through
 * ViewDataBinding, which passes the located views to the protected constructor. Overloads without
 * a component argument pass DataBindingUtil's default.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyGridView;

/**
 * Typed view holder for R.layout.view_tv_top: the programme grid and the more button of the TV
 * list header.
 */
public abstract class ViewTvTopBinding extends ViewDataBinding {

    @NonNull
    public final MyGridView grid;

    @NonNull
    public final TextView more;

    /**
     * The subclass supplies 0 observable fields and the views it found, grid first, then more.
     */
    protected ViewTvTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyGridView grid, TextView more) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
        this.more = more;
    }

    @NonNull
    public static ViewTvTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTvTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTvTopBinding>inflateInternal(inflater, R.layout.view_tv_top, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTvTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTvTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewTvTopBinding>inflateInternal(inflater, R.layout.view_tv_top, null, false, component);
    }

    public static ViewTvTopBinding bind(@NonNull View view) {
        // The view must be the root of a view_tv_top layout for the lookup to build this binding
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTvTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTvTopBinding)bind(component, view, R.layout.view_tv_top);
    }
}
