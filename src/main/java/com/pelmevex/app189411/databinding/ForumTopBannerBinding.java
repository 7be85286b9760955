/*
 * Gives typed, final access to the Banner and RecyclerView of forum_top_banner. It builds
 * instances by inflating R.layout.forum_top_banner or by wrapping an existing view, and
 * ForumTopBannerBindingImpl fills both fields once.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.R;
import com.youth.banner.Banner;

/**
 * Typed view holder for R.layout.forum_top_banner, the header of the forum list.
 */
public abstract class ForumTopBannerBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    /**
     * A RecyclerView shows no items until an adapter is set, and this binding sets none.
     */
    @NonNull
    public final RecyclerView grid;

    /**
     * Takes banner first and grid second, matching the field order. The Impl passes 0 for
     * _localFieldCount.
     */
    protected ForumTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , RecyclerView grid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.grid = grid;
    }

    /**
     * Uses the default component, and adds the view to root only when attachToRoot is true.
     */
    @NonNull
    public static ForumTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForumTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ForumTopBannerBinding>inflateInternal(inflater, R.layout.forum_top_banner, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned view is not attached anywhere.
     */
    @NonNull
    public static ForumTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForumTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ForumTopBannerBinding>inflateInternal(inflater, R.layout.forum_top_banner, null, false, component);
    }

    /**
     * Wraps a view already inflated from forum_top_banner.
     */
    public static ForumTopBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForumTopBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ForumTopBannerBinding)bind(component, view, R.layout.forum_top_banner);
    }
}
