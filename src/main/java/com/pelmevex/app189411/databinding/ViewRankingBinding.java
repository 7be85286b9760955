/*
 * Keeps typed references to nine views of the view_ranking layout, grouped as three rows. Each row
 * has a LinearLayout and two TextViews, held in llN, nameN and percentageN. The static inflate
 * overloads inflate the layout, and the bind overloads attach to a view tree that is already
 * inflated. Both routes go through ViewDataBinding and end in the concrete subclass, which locates
 * the views and calls the protected constructor. Overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;

/**
 * Typed view holder for R.layout.view_ranking: the top three of the reply-rate ranking.
 */
public abstract class ViewRankingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final TextView name1;

    @NonNull
    public final TextView name2;

    @NonNull
    public final TextView name3;

    @NonNull
    public final TextView percentage1;

    @NonNull
    public final TextView percentage2;

    @NonNull
    public final TextView percentage3;

    /**
     * Parameters are grouped by kind: the three containers, then the three names, then the three
     * percentages. So row 2's name is the fifth argument.
     */
    protected ViewRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, TextView name1, TextView name2, TextView name3, TextView percentage1, TextView percentage2, TextView percentage3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.percentage1 = percentage1;
        this.percentage2 = percentage2;
        this.percentage3 = percentage3;
    }

    @NonNull
    public static ViewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the inflated tree to root; the binding is returned either
        // way.
        return ViewDataBinding.<ViewRankingBinding>inflateInternal(inflater, R.layout.view_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewRankingBinding>inflateInternal(inflater, R.layout.view_ranking, null, false, component);
    }

    public static ViewRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which class to create for this view.
        return (ViewRankingBinding)bind(component, view, R.layout.view_ranking);
    }
}
