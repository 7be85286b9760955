/*
 * Holds typed references to the views of the j_fragment_main_home layout and offers static methods
 * that either inflate that layout or attach to a view already inflated from it. Each path ends in
 * ViewDataBinding, which creates the subclass that finds the views and passes them to the
 * protected constructor in a fixed order. Besides the views that JFragmentMainHome2Binding also
 * exposes, it exposes the root FrameLayout and views such as btnMy, btnPublic, ssTv and
 * workBottomView. No variables or observed state are declared, so callers only read the public
 * final fields.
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

public abstract class JFragmentMainHomeBinding extends ViewDataBinding {
    /**
     * Each field is final and non-null and is set once in the constructor, so reading it needs no
     * null check.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final SuperTextView btnMy;
    @NonNull
    public final SuperTextView btnPublic;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final FrameLayout flAdd;
    @NonNull
    public final FrameLayout flPop;
    @NonNull
    public final FrameLayout flXia1;
    @NonNull
    public final FrameLayout flXia2;
    @NonNull
    public final LinearLayout headLayout;
    /**
     * Unlike the other fields, this holds the layout's root view, filled from slot 0 of the
     * subclass's mapping rather than from an id entry.
     */
    @NonNull
    public final FrameLayout homeLayout;
    @NonNull
    public final ImageView iconImg;
    @NonNull
    public final TextView iconText;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgBaoliao;
    @NonNull
    public final ImageView imgFabu;
    @NonNull
    public final ImageView imgXia1;
    @NonNull
    public final ImageView imgXia1Delete;
    @NonNull
    public final ImageView imgXia2;
    @NonNull
    public final ImageView imgXia2Delete;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout llSs;
    @NonNull
    public final ScrollIndicatorView moretabIndicator;
    @NonNull
    public final ImageView pop;
    @NonNull
    public final SuperTextView ssTv;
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
    @NonNull
    public final LinearLayout workBottomView;
    /**
     * Thirty-four views follow the three base arguments, in an order the subclass must match
     * exactly. The three SuperTextView slots (btnMy, btnPublic and ssTv) could be swapped without
     * any compile error, leaving the fields pointing at the wrong views.
     */
    protected JFragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ImageView bgImg, SuperTextView btnMy, SuperTextView btnPublic
        , CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout flAdd, FrameLayout flPop
        , FrameLayout flXia1, FrameLayout flXia2, LinearLayout headLayout, FrameLayout homeLayout
        , ImageView iconImg, TextView iconText, ImageView img, ImageView imgBaoliao
        , ImageView imgFabu, ImageView imgXia1, ImageView imgXia1Delete, ImageView imgXia2
        , ImageView imgXia2Delete, ImageView ivAdd, LinearLayout llSs, ScrollIndicatorView moretabIndicator
        , ImageView pop, SuperTextView ssTv, LinearLayout tLl, Toolbar toolbar
        , LinearLayout topRBtn, ImageView topRImg, TextView topRTxt, TextView tvBar
        , ViewFlipper viewFlipper, MyViewPager webPager, LinearLayout workBottomView
    ) {
        // ViewDataBinding is set up with the component, the root and the observed-field count
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bgImg = bgImg;
        this.btnMy = btnMy;
        this.btnPublic = btnPublic;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.flAdd = flAdd;
        this.flPop = flPop;
        this.flXia1 = flXia1;
        this.flXia2 = flXia2;
        this.headLayout = headLayout;
        this.homeLayout = homeLayout;
        this.iconImg = iconImg;
        this.iconText = iconText;
        this.img = img;
        this.imgBaoliao = imgBaoliao;
        this.imgFabu = imgFabu;
        this.imgXia1 = imgXia1;
        this.imgXia1Delete = imgXia1Delete;
        this.imgXia2 = imgXia2;
        this.imgXia2Delete = imgXia2Delete;
        this.ivAdd = ivAdd;
        this.llSs = llSs;
        this.moretabIndicator = moretabIndicator;
        this.pop = pop;
        this.ssTv = ssTv;
        this.tLl = tLl;
        this.toolbar = toolbar;
        this.topRBtn = topRBtn;
        this.topRImg = topRImg;
        this.topRTxt = topRTxt;
        this.tvBar = tvBar;
        this.viewFlipper = viewFlipper;
        this.webPager = webPager;
        this.workBottomView = workBottomView;
    }
    /**
     * Delegates with DataBindingUtil's default component. A null root means no layout parameters
     * are inherited, and attachToRoot set to true adds the inflated view to root.
     */
    @NonNull
    public static JFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.j_fragment_main_home and returns the binding built for
        // that layout, typed by the explicit type argument.
        return ViewDataBinding.<JFragmentMainHomeBinding>inflateInternal(inflater, R.layout.j_fragment_main_home, root, attachToRoot, component);
    }
    @NonNull
    public static JFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller places
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated form that takes an explicit component also passes a null parent and false
        // for attaching.
        return ViewDataBinding.<JFragmentMainHomeBinding>inflateInternal(inflater, R.layout.j_fragment_main_home
            , null, false, component);
    }
    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static JFragmentMainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JFragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding by layout id. The cast is valid only when the view
        // came from j_fragment_main_home.
        return (JFragmentMainHomeBinding)bind(component, view, R.layout.j_fragment_main_home);
    }
}
