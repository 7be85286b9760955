/*
 * Gives typed access to the eleven id-bearing views of j_life_service_activity: an AppBarLayout
 * with a CollapsingToolbarLayout and Toolbar, three TextViews, a MyGridView, a ScrollIndicatorView
 * above a MyViewPager, and two ImageViews. Static inflate and bind helpers are tied to that layout
 * id. Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking forms, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass resolves the views and passes them to the protected constructor.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyGridView;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.j_life_service_activity: collapsing banner with category grid,
 * the list pager and the publish button.
 */
public abstract class JLifeServiceActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final MyGridView grid;

    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final ImageView myImg;

    @NonNull
    public final TextView phone;

    @NonNull
    public final ImageView release;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final MyViewPager webPager;

    /**
     * Views are passed in alphabetical field order, from appBarLayout to webPager. The subclass
     * casts its slots in that same order, so adding a view means changing both lists together.
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected JLifeServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, MyGridView grid, ScrollIndicatorView moretabIndicator, ImageView myImg, TextView phone, ImageView release, Toolbar toolbar, TextView tvContent, TextView tvTitle, MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.grid = grid;
        this.moretabIndicator = moretabIndicator;
        this.myImg = myImg;
        this.phone = phone;
        this.release = release;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.webPager = webPager;
    }

    @NonNull
    public static JLifeServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JLifeServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<JLifeServiceActivityBinding>inflateInternal(inflater, R.layout.j_life_service_activity, root, attachToRoot, component);
    }

    @NonNull
    public static JLifeServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JLifeServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container.
        return ViewDataBinding.<JLifeServiceActivityBinding>inflateInternal(inflater, R.layout.j_life_service_activity, null, false, component);
    }

    public static JLifeServiceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JLifeServiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from j_life_service_activity.
        return (JLifeServiceActivityBinding)bind(component, view, R.layout.j_life_service_activity);
    }
}
