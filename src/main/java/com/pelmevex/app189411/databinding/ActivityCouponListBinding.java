/*
 * Typed entry point for the activity_coupon_list layout. The static inflate and bind overloads all
 * pass R.layout.activity_coupon_list to ViewDataBinding. The returned object exposes close,
 * container, img and tv as final fields. Overloads lacking a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_coupon_list: business name and logo, and the
 * container the coupon rows are added to.
 */
public abstract class ActivityCouponListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tv;

    /**
     * Parameters are sorted by field name, while the implementing class numbers views by its own
     * id table. So close comes from bindings[1] but container from bindings[4].
     */
    protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , LinearLayout container
        , ImageView img
        , TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.container = container;
        this.img = img;
        this.tv = tv;
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
    }

    /**
     * Reuses a view inflated from activity_coupon_list instead of inflating a new one.
     */
    public static ActivityCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCouponListBinding)bind(component, view, R.layout.activity_coupon_list);
    }
}
