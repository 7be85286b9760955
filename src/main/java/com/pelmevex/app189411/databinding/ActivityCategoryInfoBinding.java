/*
 * Holds typed references to nine views of the activity_category_info layout: an app bar with a
 * collapsing toolbar and header, two TextViews, a ScrollIndicatorView, a Toolbar and a
 * MyViewPager, all under a CoordinatorLayout. The static inflate and bind methods either create
 * that layout or attach to one already inflated. They always return this abstract type, and the
 * concrete subclass supplies the views. The overloads that take no component look up
 * DataBindingUtil's default component and forward it to the deprecated variants, which do the
 * work.
 */
package com.pelmevex.app189411.databinding;

import android.view.View;

public abstract class ActivityCategoryInfoBinding extends android.databinding.ViewDataBinding {
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    public final android.widget.LinearLayout headLayout;
    public final android.widget.TextView info;
    /**
     * In the subclass this is slot 0 of the mapped views, the layout's root itself, not a child of
     * it.
     */
    public final android.support.design.widget.CoordinatorLayout mainContent;
    public final com.shizhefei.view.indicator.ScrollIndicatorView moretabIndicator;
    public final android.widget.TextView name;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.pelmevex.app189411.view.MyViewPager webPager;
    /**
     * The subclass passes views already found in the inflated tree. Each one is stored once in its
     * final field and never reassigned.
     */
    protected ActivityCategoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.LinearLayout headLayout
        , android.widget.TextView info
        , android.support.design.widget.CoordinatorLayout mainContent
        , com.shizhefei.view.indicator.ScrollIndicatorView moretabIndicator
        , android.widget.TextView name
        , android.support.v7.widget.Toolbar toolbar
        , com.pelmevex.app189411.view.MyViewPager webPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.headLayout = headLayout;
        this.info = info;
        this.mainContent = mainContent;
        this.moretabIndicator = moretabIndicator;
        this.name = name;
        this.toolbar = toolbar;
        this.webPager = webPager;
    }
    /**
     * attachToRoot true adds the new tree to root. With false, root is used only to size its
     * layout parameters.
     */
    public static ActivityCategoryInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCategoryInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates R.layout.activity_category_info and returns the binding created
        // for it. The cast relies on that layout mapping to this class.
        return (ActivityCategoryInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmevex.app189411.R.layout.activity_category_info, root, attachToRoot, _bindingComponent);
    }
    public static ActivityCategoryInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCategoryInfoBinding inflate(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // A null parent means the root view gets no parent layout parameters and is not attached
        // anywhere.
        return (ActivityCategoryInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmevex.app189411.R.layout.activity_category_info, null, false, _bindingComponent);
    }
    /**
     * Use this when the layout was inflated without data binding. view has to be the root of an
     * activity_category_info tree.
     */
    public static ActivityCategoryInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCategoryInfoBinding bind(android.view.View view, Object _bindingComponent) {
        return (ActivityCategoryInfoBinding) bind(_bindingComponent, view, com.pelmevex.app189411.R.layout.activity_category_info);
    }
}
