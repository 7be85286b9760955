/*
 * Typed entry point for the activity_coupon_coupon_item layout. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_coupon_coupon_item. The object returned exposes img and tv as final fields set
 * once in the constructor. Overloads without a component argument pass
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
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_coupon_coupon_item: the coupon image, and tv for
 * the use time of a used coupon (hidden until then).
 */
public abstract class ActivityCouponCouponItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tv;

    /**
     * Views arrive in field-name order, not layout order. The implementing class picks each one
     * from its bindings array by index.
     */
    protected ActivityCouponCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tv = tv;
    }

    @NonNull
    public static ActivityCouponCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponCouponItemBinding>inflateInternal(inflater, R.layout.activity_coupon_coupon_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params of the layout's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponCouponItemBinding>inflateInternal(inflater, R.layout.activity_coupon_coupon_item, null, false, component);
    }

    public static ActivityCouponCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_coupon_coupon_item, so
        // the binding found for it is of this type.
        return (ActivityCouponCouponItemBinding)bind(component, view, R.layout.activity_coupon_coupon_item);
    }
}
