/*
 * Holds final, typed references to the five views of the disclosure screen, along with static
 * factories that inflate or attach a binding for that layout. Each inflate overload ends in
 * inflateInternal with R.layout.activity_my_disclosure. Each bind overload ends in the base bind
 * with the same layout id. The concrete subclass supplies the views through the protected
 * constructor, and the fields are never reassigned after it.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.activity_my_disclosure: the user header with its toolbar,
 * the tab indicator and the pager.
 */
public abstract class ActivityMyDisclosureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final TextView name;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MyViewPager webPager;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and
     * ActivityMyDisclosureBindingImpl passes 0. Each view argument is stored unchanged in the
     * field of the same name.
     */
    protected ActivityMyDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , ScrollIndicatorView moretabIndicator
        , TextView name
        , Toolbar toolbar
        , MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.moretabIndicator = moretabIndicator;
        this.name = name;
        this.toolbar = toolbar;
        this.webPager = webPager;
    }

    @NonNull
    public static ActivityMyDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<ActivityMyDisclosureBinding>inflateInternal(inflater, R.layout.activity_my_disclosure, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false. The new root view therefore has no parent
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<ActivityMyDisclosureBinding>inflateInternal(inflater, R.layout.activity_my_disclosure, null, false, component);
    }

    public static ActivityMyDisclosureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_my_disclosure layout. The cast assumes
        // the base bind returns the binding type registered for that layout id.
        return (ActivityMyDisclosureBinding)bind(component, view, R.layout.activity_my_disclosure);
    }
}
