/*
 * Gives typed access to the three views of activity_tikto, plus static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in the
 * ViewDataBinding library, which builds the concrete subclass for R.layout.activity_tikto and
 * fills the final view fields through the protected constructor. The forms without a component
 * argument pass DataBindingUtil's default component; the forms that take one are marked
 * deprecated.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.activity_tikto: the short-video pager vvp, with the back and
 * search buttons over it.
 */
public abstract class ActivityTiktoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgR;

    @NonNull
    public final TextView tvSs;

    @NonNull
    public final ViewPager vvp;

    /**
     * Only the subclass calls this, once the views have been found; _localFieldCount tells the
     * base class how many observed objects to track, and is 0 for this layout.
     */
    protected ActivityTiktoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgR
        , TextView tvSs
        , ViewPager vvp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgR = imgR;
        this.tvSs = tvSs;
        this.vvp = vvp;
    }

    @NonNull
    public static ActivityTiktoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters for the inflated view; with attachToRoot true the
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTiktoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTiktoBinding>inflateInternal(inflater, R.layout.activity_tikto, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTiktoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTiktoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTiktoBinding>inflateInternal(inflater, R.layout.activity_tikto, null, false, component);
    }

    public static ActivityTiktoBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_tikto layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTiktoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTiktoBinding)bind(component, view, R.layout.activity_tikto);
    }
}
