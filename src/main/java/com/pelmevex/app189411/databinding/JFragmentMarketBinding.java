/*
 * Exposes typed, final references to the views of the j_fragment_market layout, each set once by
 * JFragmentMarketBindingImpl through the protected constructor. Callers get an instance from
 * inflate, to build the tree from the layout, or from bind, to wrap a tree already built from it.
 * All of these paths go through ViewDataBinding with that layout id. It shares most field names
 * and types with the home-screen binding, but adds marketEmpty and tvNull, drops the pager and
 * bottom bar, and has no public field for its root view.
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
import com.coorchice.library.SuperTextView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class JFragmentMarketBinding extends ViewDataBinding {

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

  @NonNull
  public final ImageView marketEmpty;

  @NonNull
  public final ScrollIndicatorView moretabIndicator;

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
  public final TextView tvNull;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Parameters follow the alphabetical order of the fields. The Impl matches them to slots by
   * position, so reordering either list breaks the wiring without a compile error wherever the
   * types agree.
   */
  protected JFragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView bgImg, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout flAdd, LinearLayout headLayout, ImageView iconImg, TextView iconText,
      ImageView imgBaoliao, ImageView imgFabu, ImageView ivAdd, LinearLayout llSs,
      ImageView marketEmpty, ScrollIndicatorView moretabIndicator, SuperTextView ssTv,
      LinearLayout tLl, Toolbar toolbar, LinearLayout topRBtn, ImageView topRImg, TextView topRTxt,
      TextView tvBar, TextView tvNull, ViewFlipper viewFlipper) {
    // Passes the observable-field count straight to the base class; the Impl supplies 0.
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
    this.marketEmpty = marketEmpty;
    this.moretabIndicator = moretabIndicator;
    this.ssTv = ssTv;
    this.tLl = tLl;
    this.toolbar = toolbar;
    this.topRBtn = topRBtn;
    this.topRImg = topRImg;
    this.topRTxt = topRTxt;
    this.tvBar = tvBar;
    this.tvNull = tvNull;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout parameters and, with attachToRoot
   * true, also becomes the parent.
   */
  @NonNull
  public static JFragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * End point of the three-argument form: inflateInternal inflates R.layout.j_fragment_market and
   * returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static JFragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JFragmentMarketBinding>inflateInternal(inflater, R.layout.j_fragment_market, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places binding.getRoot() itself.
   */
  @NonNull
  public static JFragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JFragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JFragmentMarketBinding>inflateInternal(inflater, R.layout.j_fragment_market, null, false, component);
  }

  public static JFragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the base bind is asked for this layout id.
   */
  @Deprecated
  public static JFragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (JFragmentMarketBinding)bind(component, view, R.layout.j_fragment_market);
  }
}
