/*
 * Typed entry point for the activity_help layout. Every static inflate and bind overload passes
 * R.layout.activity_help to ViewDataBinding. The object returned exposes seven views as final
 * fields: two ImageViews, two EditTexts and three TextViews. Overloads with no component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_help, the feedback form.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconNan;

    @NonNull
    public final ImageView iconNv;

    @NonNull
    public final EditText otherEt;

    @NonNull
    public final TextView submitTv;

    @NonNull
    public final EditText textEt;

    @NonNull
    public final TextView tvNan;

    @NonNull
    public final TextView tvNv;

    /**
     * Arguments follow field-name order, not the index order in the implementing class. That class
     * supplies iconNan from bindings[3] and textEt from bindings[1].
     */
    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconNan
        , ImageView iconNv
        , EditText otherEt
        , TextView submitTv
        , EditText textEt
        , TextView tvNan
        , TextView tvNv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconNan = iconNan;
        this.iconNv = iconNv;
        this.otherEt = otherEt;
        this.submitTv = submitTv;
        this.textEt = textEt;
        this.tvNan = tvNan;
        this.tvNv = tvNv;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }

    /**
     * Binds to an existing view inflated from activity_help, without inflating again.
     */
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
    }
}
