/*
 * Gives typed, non-null access to the seven id-bearing views of j_gb_activity, plus static entry
 * points that create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.j_gb_activity, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the resolved views in through
 * the protected constructor.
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
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.j_gb_activity: live radio header and the channel pager.
 */
public abstract class JGbActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView fmTv;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgPng;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final ImageView playImg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final MyViewPager webPager;

    /**
     * Views arrive already resolved from the layout and are stored once. _localFieldCount goes
     * straight to ViewDataBinding, which sizes its observed-field bookkeeping from it.
     */
    protected JGbActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fmTv, ImageView img, ImageView imgPng, ScrollIndicatorView moretabIndicator, ImageView playImg, TextView titleTv, MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmTv = fmTv;
        this.img = img;
        this.imgPng = imgPng;
        this.moretabIndicator = moretabIndicator;
        this.playImg = playImg;
        this.titleTv = titleTv;
        this.webPager = webPager;
    }

    @NonNull
    public static JGbActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JGbActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters for the new root view.
        return ViewDataBinding.<JGbActivityBinding>inflateInternal(inflater, R.layout.j_gb_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JGbActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JGbActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the new view is not added to any ViewGroup
        // and its root layout parameters are not resolved against a parent.
        return ViewDataBinding.<JGbActivityBinding>inflateInternal(inflater, R.layout.j_gb_activity, null, false, component);
    }

    public static JGbActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JGbActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from j_gb_activity, and the result is cast to this type.
        return (JGbActivityBinding)bind(component, view, R.layout.j_gb_activity);
    }
}
