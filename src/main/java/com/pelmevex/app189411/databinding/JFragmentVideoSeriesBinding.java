/*
 * Exposes twenty-one views of the j_fragment_video_series layout: the app bar and collapsing
 * toolbar, a Toolbar, header rows and image buttons, a ViewFlipper, a ScrollIndicatorView, a
 * SuperTextView and a MyViewPager. It also provides inflate and bind factories for that layout.
 * Each overload without a component adds DataBindingUtil's default component and delegates to a
 * deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.j_fragment_video_series. The protected constructor stores each view in a final field,
 * so any concrete subclass decides the mapping between views and fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.coorchice.library.SuperTextView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class JFragmentVideoSeriesBinding extends ViewDataBinding {

    /**
     * The app bar, collapsing toolbar and toolbar are all held as separate fields, so callers can
     * reach each level of the header directly instead of searching the tree.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final FrameLayout flAdd;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final TextView iconText;

    @NonNull
    public final ImageView imgBaoliao;

    @NonNull
    public final ImageView imgFabu;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout llSs;

    /**
     * This indicator and webPager are held side by side on this binding, so a caller that pairs
     * them can reach both from the same object.
     */
    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final SuperTextView search;

    @NonNull
    public final LinearLayout tLl;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout topRBtn;

    @NonNull
    public final ImageView topRImg;

    @NonNull
    public final TextView topRTxt;

    @NonNull
    public final TextView tvBar;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final MyViewPager webPager;

    /**
     * The parameters follow the fields' alphabetical order, from appBarLayout to webPager. Many
     * share a type (eight ImageView or TextView parameters and five LinearLayout parameters), so a
     * swapped argument still compiles and puts a view in the wrong field. Keep each call aligned
     * with this order.
     */
    protected JFragmentVideoSeriesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, ImageView bgImg,
        CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout flAdd,
        LinearLayout headLayout, ImageView iconImg, TextView iconText, ImageView imgBaoliao,
        ImageView imgFabu, ImageView ivAdd, LinearLayout llSs, ScrollIndicatorView moretabIndicator,
        SuperTextView search, LinearLayout tLl, Toolbar toolbar, LinearLayout topRBtn,
        ImageView topRImg, TextView topRTxt, TextView tvBar, ViewFlipper viewFlipper,
        MyViewPager webPager) {
        // The superclass receives the component, the root and the count of observed fields before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bgImg = bgImg;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.flAdd = flAdd;
        this.headLayout = headLayout;
        this.iconImg = iconImg;
        this.iconText = iconText;
        this.imgBaoliao = imgBaoliao;
        this.imgFabu = imgFabu;
        this.ivAdd = ivAdd;
        this.llSs = llSs;
        this.moretabIndicator = moretabIndicator;
        this.search = search;
        this.tLl = tLl;
        this.toolbar = toolbar;
        this.topRBtn = topRBtn;
        this.topRImg = topRImg;
        this.topRTxt = topRTxt;
        this.tvBar = tvBar;
        this.viewFlipper = viewFlipper;
        this.webPager = webPager;
    }

    @NonNull
    public static JFragmentVideoSeriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentVideoSeriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree joins root. With false, root, which may be
        // null, only provides layout parameters.
        return ViewDataBinding.<JFragmentVideoSeriesBinding>inflateInternal(inflater, R.layout.j_fragment_video_series, root, attachToRoot, component);
    }

    @NonNull
    public static JFragmentVideoSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentVideoSeriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root and attachToRoot are fixed to null and false, so the returned tree is
        // parentless and the caller must add binding.getRoot() to a container.
        return ViewDataBinding.<JFragmentVideoSeriesBinding>inflateInternal(inflater, R.layout.j_fragment_video_series, null, false, component);
    }

    public static JFragmentVideoSeriesBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, as the single-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JFragmentVideoSeriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a j_fragment_video_series inflation, so the
        // binding found for it has this type.
        return (JFragmentVideoSeriesBinding)bind(component, view, R.layout.j_fragment_video_series);
    }
}
