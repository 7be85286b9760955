/*
 * Holds typed, final references to the views of the j_fragment_main_home_no_scroll layout, so
 * callers reach them through fields instead of findViewById. The static inflate methods build the
 * view tree from that layout. The bind methods wrap a tree that was already built from it. Every
 * path ends in ViewDataBinding with this layout id, and JFragmentMainHomeNoScrollBindingImpl
 * passes the located views to the protected constructor. Each field is assigned exactly once
 * there, so the references never change for the life of the binding.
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

/**
 * Abstract, so an instance only comes from a subclass such as the Impl, which supplies the actual
 * views while this class fixes their types and offers the factory methods.
 */
public abstract class JFragmentMainHomeNoScrollBinding extends ViewDataBinding {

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
   * homeLayout is the root of the layout: the Impl fills it from slot 0 of the mapped array, the
   * slot reserved for the root view rather than for an id entry.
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

  /**
   * The Impl casts slot 21 (R.id.web_pager) to MyViewPager; if the inflated view were of another
   * class that cast would throw ClassCastException.
   */
  @NonNull
  public final MyViewPager webPager;

  @NonNull
  public final LinearLayout workBottomView;

  /**
   * Parameters come in alphabetical field order, not in slot order, so the Impl must pair each
   * slot with the right position; swapping two ImageView arguments would still compile and
   * silently mix up fields.
   */
  protected JFragmentMainHomeNoScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView bgImg, SuperTextView btnMy,
      SuperTextView btnPublic, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout flAdd,
      FrameLayout flPop, FrameLayout flXia1, FrameLayout flXia2, LinearLayout headLayout,
      FrameLayout homeLayout, ImageView iconImg, TextView iconText, ImageView img,
      ImageView imgBaoliao, ImageView imgFabu, ImageView imgXia1, ImageView imgXia1Delete,
      ImageView imgXia2, ImageView imgXia2Delete, ImageView ivAdd, LinearLayout llSs,
      ScrollIndicatorView moretabIndicator, ImageView pop, SuperTextView ssTv, LinearLayout tLl,
      Toolbar toolbar, LinearLayout topRBtn, ImageView topRImg, TextView topRTxt, TextView tvBar,
      ViewFlipper viewFlipper, MyViewPager webPager, LinearLayout workBottomView) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl passes
    // 0.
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
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the new
   * tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static JFragmentMainHomeNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root-taking overloads end here: inflateInternal inflates
   * R.layout.j_fragment_main_home_no_scroll and returns the binding already typed as this class.
   */
  @Deprecated
  @NonNull
  public static JFragmentMainHomeNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JFragmentMainHomeNoScrollBinding>inflateInternal(inflater, R.layout.j_fragment_main_home_no_scroll, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent, leaving the caller to add binding.getRoot() to a container.
   */
  @NonNull
  public static JFragmentMainHomeNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JFragmentMainHomeNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JFragmentMainHomeNoScrollBinding>inflateInternal(inflater, R.layout.j_fragment_main_home_no_scroll, null, false, component);
  }

  public static JFragmentMainHomeNoScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the base bind is asked for a binding of this same layout id.
   */
  @Deprecated
  public static JFragmentMainHomeNoScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (JFragmentMainHomeNoScrollBinding)bind(component, view, R.layout.j_fragment_main_home_no_scroll);
  }
}
