/*
 * Holds the views of the j_we_activity layout as twenty-six public final references, set once in
 * the protected constructor. The static inflate overloads pass the layout id, an optional parent,
 * the attach flag and a binding component to ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that has already been inflated. Each overload without a component fills it in from
 * DataBindingUtil.getDefaultComponent and delegates to the deprecated overload of the same shape,
 * so every creation path ends in one of two library calls. JWeActivityBindingImpl supplies the
 * views in the constructor's parameter order.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.AlignTextView;
import com.pelmevex.app189411.view.FitTextView;
import com.pelmevex.app189411.view.MyViewPager;
import com.pelmevex.app189411.view.RoundImageView;
import com.coorchice.library.SuperTextView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * The class is abstract: instances come from the inflate and bind methods, which get the concrete
 * binding for this layout through the library.
 */
public abstract class JWeActivityBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, the same order as the constructor parameters.
     * Adding a view means adding it here, in the constructor, and in the subclass's cast list.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final SuperTextView day;
    @NonNull
    public final Button headBtn;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final AlignTextView headTitle;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ImageView iconGb;
    @NonNull
    public final ImageView iconLogo;
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final RoundImageView imgView;
    @NonNull
    public final TextView month;
    @NonNull
    public final ScrollIndicatorView moretabIndicator;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final FitTextView quality;
    @NonNull
    public final SuperTextView tag;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final RelativeLayout titleLl;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView tpImg;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final LinearLayout weatherLl;
    @NonNull
    public final MyViewPager webPager;
    @NonNull
    public final TextView week;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and JWeActivityBindingImpl passes 0. The
     * parameter order must match the cast list in that subclass. Neighbours of the same type, such
     * as the four ImageView icons, would compile even if swapped, but would end up bound to the
     * wrong views.
     */
    protected JWeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout
        , SuperTextView day, Button headBtn, ImageView headImg, LinearLayout headLayout
        , AlignTextView headTitle, ImageView iconBack, ImageView iconGb, ImageView iconLogo
        , ImageView iconShare, ImageView imgBg, RoundImageView imgView, TextView month
        , ScrollIndicatorView moretabIndicator, NestedScrollView nsv, FitTextView quality
        , SuperTextView tag, TextView temperature, RelativeLayout titleLl, Toolbar toolbar
        , ImageView tpImg, TextView tvContent, LinearLayout weatherLl, MyViewPager webPager
        , TextView week) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.day = day;
        this.headBtn = headBtn;
        this.headImg = headImg;
        this.headLayout = headLayout;
        this.headTitle = headTitle;
        this.iconBack = iconBack;
        this.iconGb = iconGb;
        this.iconLogo = iconLogo;
        this.iconShare = iconShare;
        this.imgBg = imgBg;
        this.imgView = imgView;
        this.month = month;
        this.moretabIndicator = moretabIndicator;
        this.nsv = nsv;
        this.quality = quality;
        this.tag = tag;
        this.temperature = temperature;
        this.titleLl = titleLl;
        this.toolbar = toolbar;
        this.tpImg = tpImg;
        this.tvContent = tvContent;
        this.weatherLl = weatherLl;
        this.webPager = webPager;
        this.week = week;
    }

    @NonNull
    public static JWeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JWeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.j_we_activity and returns the binding the library builds for it.
        return ViewDataBinding.<JWeActivityBinding>inflateInternal(inflater, R.layout.j_we_activity, root, attachToRoot, component);
    }
    @NonNull
    public static JWeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JWeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag match what the single-argument inflate promises.
        return ViewDataBinding.<JWeActivityBinding>inflateInternal(inflater, R.layout.j_we_activity, null, false, component);
    }
    @NonNull
    public static JWeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JWeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library finds for this layout id is a
        // JWeActivityBinding.
        return (JWeActivityBinding)bind(component, view, R.layout.j_we_activity);
    }
}
