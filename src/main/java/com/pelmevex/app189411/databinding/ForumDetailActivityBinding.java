/*
 * Gives typed, final access to the seven id-bearing views of forum_detail_activity. It builds
 * instances either by inflating R.layout.forum_detail_activity through ViewDataBinding helpers or
 * by wrapping an already inflated view. ForumDetailActivityBindingImpl's constructor supplies
 * every field once, and no field is reassigned later.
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
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.forum_detail_activity: the forum header, tabs and pager.
 */
public abstract class ForumDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView img;

    /**
     * Typed as the com.shizhefei indicator library's ScrollIndicatorView. The binding connects it
     * to nothing, so any tab setup has to be done through this field.
     */
    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the seven views in alphabetical field order. Three are TextView, so swapping tvDesc,
     * tvName or tvTitle would compile yet show text in the wrong place. The Impl passes 0 for
     * _localFieldCount.
     */
    protected ForumDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView img
        , ScrollIndicatorView moretabIndicator
        , TextView tvDesc
        , TextView tvName
        , TextView tvTitle
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.img = img;
        this.moretabIndicator = moretabIndicator;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ForumDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForumDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ForumDetailActivityBinding>inflateInternal(inflater, R.layout.forum_detail_activity, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment, so the returned root is not added to any container.
     */
    @NonNull
    public static ForumDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForumDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ForumDetailActivityBinding>inflateInternal(inflater, R.layout.forum_detail_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from forum_detail_activity rather than inflating a new one.
     */
    public static ForumDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ForumDetailActivityBinding)bind(component, view, R.layout.forum_detail_activity);
    }
}
