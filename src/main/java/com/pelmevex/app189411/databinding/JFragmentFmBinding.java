/*
 * Binding type for the j_fragment_fm layout, exposing twenty-one views of mixed types: text views,
 * image views, linear layouts, three MyGridView grids, a ScrollIndicatorView, a ViewFlipper and a
 * MyViewPager. The inflate overloads build the views from R.layout.j_fragment_fm and wrap them,
 * while bind wraps a tree inflated elsewhere. Each overload without a component passes
 * DataBindingUtil's default component on. All fields are final and set once by the protected
 * constructor from arguments supplied by the implementation class.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyGridView;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * Typed view holder for R.layout.j_fragment_fm: live radio header, channel pager, entry icons and
 * the three grids.
 */
public abstract class JFragmentFmBinding extends ViewDataBinding {

    /**
     * In the implementation's slot numbering, all_vid (16) precedes grid0 (17), all_live (18)
     * precedes grid1 (19) and all_video (20) precedes grid2 (21).
     */
    @NonNull
    public final TextView allLive;

    @NonNull
    public final TextView allVid;

    @NonNull
    public final TextView allVideo;

    @NonNull
    public final TextView fmTv;

    /**
     * grid0, grid1 and grid2 share one type, so a slot swap in the implementation would still pass
     * its casts and put the wrong grid behind a field.
     */
    @NonNull
    public final MyGridView grid0;

    @NonNull
    public final MyGridView grid1;

    @NonNull
    public final MyGridView grid2;

    /**
     * icon1 to icon4 are LinearLayout containers; iconImg and iconText are separate views.
     */
    @NonNull
    public final LinearLayout icon1;

    @NonNull
    public final LinearLayout icon2;

    @NonNull
    public final LinearLayout icon3;

    @NonNull
    public final LinearLayout icon4;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final TextView iconText;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgPng;

    @NonNull
    public final LinearLayout llSs;

    /**
     * The type comes from the com.shizhefei indicator library, not the platform.
     */
    @NonNull
    public final ScrollIndicatorView moretabIndicator;

    @NonNull
    public final ImageView playImg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final MyViewPager webPager;

    /**
     * Parameters are ordered alphabetically by field name, not by slot. That is why the
     * implementation passes slots 18, 16, 20 and 8 first. Each argument is stored as is.
     */
    protected JFragmentFmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allLive, TextView allVid, TextView allVideo, TextView fmTv, MyGridView grid0, MyGridView grid1, MyGridView grid2, LinearLayout icon1, LinearLayout icon2, LinearLayout icon3, LinearLayout icon4, ImageView iconImg, TextView iconText, ImageView img, ImageView imgPng, LinearLayout llSs, ScrollIndicatorView moretabIndicator, ImageView playImg, TextView titleTv, ViewFlipper viewFlipper, MyViewPager webPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLive = allLive;
        this.allVid = allVid;
        this.allVideo = allVideo;
        this.fmTv = fmTv;
        this.grid0 = grid0;
        this.grid1 = grid1;
        this.grid2 = grid2;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.iconImg = iconImg;
        this.iconText = iconText;
        this.img = img;
        this.imgPng = imgPng;
        this.llSs = llSs;
        this.moretabIndicator = moretabIndicator;
        this.playImg = playImg;
        this.titleTv = titleTv;
        this.viewFlipper = viewFlipper;
        this.webPager = webPager;
    }

    /**
     * With attachToRoot true the views are added to root; otherwise root, if given, only supplies
     * layout params.
     */
    @NonNull
    public static JFragmentFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JFragmentFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JFragmentFmBinding>inflateInternal(inflater, R.layout.j_fragment_fm, root, attachToRoot, component);
    }

    @NonNull
    public static JFragmentFmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless, unattached inflation; the caller must add getRoot() to a container.
     */
    @NonNull
    @Deprecated
    public static JFragmentFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JFragmentFmBinding>inflateInternal(inflater, R.layout.j_fragment_fm, null, false, component);
    }

    public static JFragmentFmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides the concrete class, so the view must come from j_fragment_fm.
     */
    @Deprecated
    public static JFragmentFmBinding bind(@NonNull View view, @Nullable Object component) {
        return (JFragmentFmBinding)bind(component, view, R.layout.j_fragment_fm);
    }
}
