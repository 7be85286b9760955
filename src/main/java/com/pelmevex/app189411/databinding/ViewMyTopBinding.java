/*
 * Holds the views of the view_my_top layout as twenty public final references, a mix of TextView,
 * ImageView, LinearLayout and RelativeLayout. The protected constructor sets them once from its
 * arguments. The static inflate overloads hand R.layout.view_my_top, an optional parent, the
 * attach flag and a binding component to ViewDataBinding.inflateInternal. The bind overloads wrap
 * a view that is already inflated. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent and forwards to the deprecated overload with the same
 * parameters, so every path reaches one of two library calls.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * The class is abstract: instances come from inflate or bind, which return the concrete binding
 * the library holds for this layout.
 */
public abstract class ViewMyTopBinding extends ViewDataBinding {
    /**
     * Fields are kept in alphabetical order to match the constructor parameters. The layout types
     * vary between similar names, for example llIcon31 is a RelativeLayout while llIcon41 is a
     * LinearLayout, so the declared type must match the view in the layout.
     */
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final ImageView btnQd;
    @NonNull
    public final ImageView btnSys;
    @NonNull
    public final ImageView btnSz;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout ivEdit;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout llIcon1;
    @NonNull
    public final LinearLayout llIcon2;
    @NonNull
    public final LinearLayout llIcon3;
    @NonNull
    public final RelativeLayout llIcon31;
    @NonNull
    public final LinearLayout llIcon4;
    @NonNull
    public final LinearLayout llIcon41;
    @NonNull
    public final RelativeLayout llInfo;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvJf;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView unreadCount;
    @NonNull
    public final LinearLayout userLl;

    /**
     * A subclass must pass the views in exactly this order. Runs of the same type, such as btnQd,
     * btnSys, btnSz and img, or llIcon1 to llIcon3, would compile even if reordered, but would
     * attach the wrong views to the fields.
     */
    protected ViewMyTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnEdit, ImageView btnQd, ImageView btnSys, ImageView btnSz, ImageView img
        , RelativeLayout ivEdit, LinearLayout ll3, LinearLayout llIcon1, LinearLayout llIcon2
        , LinearLayout llIcon3, RelativeLayout llIcon31, LinearLayout llIcon4, LinearLayout llIcon41
        , RelativeLayout llInfo, LinearLayout llLogin, TextView tvEdit, TextView tvJf, TextView tvName
        , TextView unreadCount, LinearLayout userLl) {
        // _localFieldCount is handed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnQd = btnQd;
        this.btnSys = btnSys;
        this.btnSz = btnSz;
        this.img = img;
        this.ivEdit = ivEdit;
        this.ll3 = ll3;
        this.llIcon1 = llIcon1;
        this.llIcon2 = llIcon2;
        this.llIcon3 = llIcon3;
        this.llIcon31 = llIcon31;
        this.llIcon4 = llIcon4;
        this.llIcon41 = llIcon41;
        this.llInfo = llInfo;
        this.llLogin = llLogin;
        this.tvEdit = tvEdit;
        this.tvJf = tvJf;
        this.tvName = tvName;
        this.unreadCount = unreadCount;
        this.userLl = userLl;
    }

    @NonNull
    public static ViewMyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for the root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_my_top and returns the binding the library makes for it.
        return ViewDataBinding.<ViewMyTopBinding>inflateInternal(inflater, R.layout.view_my_top, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMyTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false reproduce the single-argument inflate.
        return ViewDataBinding.<ViewMyTopBinding>inflateInternal(inflater, R.layout.view_my_top, null, false, component);
    }
    @NonNull
    public static ViewMyTopBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_my_top.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding found for R.layout.view_my_top being a ViewMyTopBinding.
        return (ViewMyTopBinding)bind(component, view, R.layout.view_my_top);
    }
}
