/*
 * Gives typed access to the three id-bearing parts of activity_ldj: the tab indicator, the pager
 * and the included header. Callers obtain them by inflating that layout or by binding a root that
 * is already inflated. Every inflate overload ends in inflateInternal with R.layout.activity_ldj,
 * and both bind overloads look up by that same id, so the result can be returned as this type.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.activity_ldj. top is the included item_ldj header.
 */
public abstract class ActivityLdjBinding extends ViewDataBinding {

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    /**
     * A nested binding rather than a View; the subclass forwards invalidation, pending checks and
     * the lifecycle owner to it.
     */
    @NonNull
    public final ItemLdjBinding top;

    @NonNull
    public final MyViewPager webPager;

    /**
     * _localFieldCount is passed to the base class unchanged; the subclass uses 1, for the header.
     */
    protected ActivityLdjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollIndicatorView moretabIndicator
        , ItemLdjBinding top
        , MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moretabIndicator = moretabIndicator;
        this.top = top;
        this.webPager = webPager;
    }

    @NonNull
    public static ActivityLdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLdjBinding>inflateInternal(inflater, R.layout.activity_ldj, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLdjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityLdjBinding>inflateInternal(inflater, R.layout.activity_ldj, null, false, component);
    }

    public static ActivityLdjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLdjBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLdjBinding)bind(component, view, R.layout.activity_ldj);
    }
}
