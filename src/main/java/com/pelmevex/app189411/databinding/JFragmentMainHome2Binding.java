/*
 * Holds typed references to the views of the j_fragment_main_home2 layout and offers static
 * methods that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind path ends in ViewDataBinding, which builds the concrete subclass and passes the
 * views it finds to the protected constructor. Callers read the public final fields once the
 * binding exists. No variables or observed state are declared, so nothing has to be set before the
 * views are used.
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
import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class JFragmentMainHome2Binding extends ViewDataBinding {
    /**
     * Each view field is final and non-null and is assigned once in the constructor from the view
     * with the matching id, so it can be read without null checks while the binding lives.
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
    public final FrameLayout flPop;
    @NonNull
    public final FrameLayout flXia1;
    @NonNull
    public final FrameLayout flXia2;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final ImageView iconImg;
    @NonNull
    public final TextView iconText;
    @NonNull
    public final ImageView img;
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
    public final LinearLayout llSs;
    @NonNull
    public final ScrollIndicatorView moretabIndicator;
    @NonNull
    public final ImageView pop;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBar;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final MyViewPager webPager;
    /**
     * Views arrive by position, so this parameter order is a contract with the subclass. Swapping
     * two views of one type, such as imgXia1Delete and imgXia2Delete, still compiles but wires
     * each field to the other view.
     */
    protected JFragmentMainHome2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ImageView bgImg, CollapsingToolbarLayout collapsingToolbarLayout
        , FrameLayout flAdd, FrameLayout flPop, FrameLayout flXia1, FrameLayout flXia2
        , LinearLayout headLayout, ImageView iconImg, TextView iconText, ImageView img
        , ImageView imgFabu, ImageView imgXia1, ImageView imgXia1Delete, ImageView imgXia2
        , ImageView imgXia2Delete, LinearLayout llSs, ScrollIndicatorView moretabIndicator, ImageView pop
        , Toolbar toolbar, TextView tvBar, ViewFlipper viewFlipper, MyViewPager webPager
    ) {
        // The base class receives the component, the root and the observed-field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bgImg = bgImg;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.flAdd = flAdd;
        this.flPop = flPop;
        this.flXia1 = flXia1;
        this.flXia2 = flXia2;
        this.headLayout = headLayout;
        this.iconImg = iconImg;
        this.iconText = iconText;
        this.img = img;
        this.imgFabu = imgFabu;
        this.imgXia1 = imgXia1;
        this.imgXia1Delete = imgXia1Delete;
        this.imgXia2 = imgXia2;
        this.imgXia2Delete = imgXia2Delete;
        this.llSs = llSs;
        this.moretabIndicator = moretabIndicator;
        this.pop = pop;
        this.toolbar = toolbar;
        this.tvBar = tvBar;
        this.viewFlipper = viewFlipper;
        this.webPager = webPager;
    }
    /**
     * Passes the default component from DataBindingUtil. When attachToRoot is false, the parent
     * only supplies layout parameters and the caller must add the root view itself.
     */
    @NonNull
    public static JFragmentMainHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JFragmentMainHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.j_fragment_main_home2 and returns the binding made for
        // the new root, typed as this class by the explicit type argument.
        return ViewDataBinding.<JFragmentMainHome2Binding>inflateInternal(inflater, R.layout.j_fragment_main_home2, root, attachToRoot, component);
    }
    @NonNull
    public static JFragmentMainHome2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view takes no layout parameters from a container until
        // it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static JFragmentMainHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JFragmentMainHome2Binding>inflateInternal(inflater, R.layout.j_fragment_main_home2
            , null, false, component);
    }
    public static JFragmentMainHome2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JFragmentMainHome2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding through the layout id. The cast holds only for a view
        // that was inflated from j_fragment_main_home2.
        return (JFragmentMainHome2Binding)bind(component, view, R.layout.j_fragment_main_home2);
    }
}
