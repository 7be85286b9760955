/*
 * Gives typed access to the one ImageView of the activity_coupon_business_item layout. Every
 * inflate and bind entry point ends in ViewDataBinding's inflateInternal or bind with this layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take it explicitly. A concrete subclass supplies the constructor arguments.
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

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_coupon_business_item, one business logo of the
 * coupon grid.
 */
public abstract class ActivityCouponBusinessItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields to track.
     */
    protected ActivityCouponBusinessItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    @NonNull
    public static ActivityCouponBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot follow LayoutInflater's
        // rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponBusinessItemBinding>inflateInternal(inflater, R.layout.activity_coupon_business_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponBusinessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityCouponBusinessItemBinding>inflateInternal(inflater, R.layout.activity_coupon_business_item, null, false, component);
    }

    public static ActivityCouponBusinessItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponBusinessItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from activity_coupon_business_item
        // and casts it to this type.
        return (ActivityCouponBusinessItemBinding)bind(component, view, R.layout.activity_coupon_business_item);
    }
}
