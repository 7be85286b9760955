/*
 * A typed binding for the j_activity_release_bbs layout that exposes a ScrollIndicatorView and a
 * MyViewPager. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those inflate or bind R.layout.j_activity_release_bbs and cast the result
 * to this type.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class JActivityReleaseBbsBinding extends ViewDataBinding {
  public final ScrollIndicatorView moretabIndicator;

  public final MyViewPager webPager;

  /**
   * Stores the two views found by the subclass. Both fields are final, so they cannot be replaced
   * after construction.
   */
  protected JActivityReleaseBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollIndicatorView moretabIndicator, MyViewPager webPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moretabIndicator = moretabIndicator;
    this.webPager = webPager;
  }

  public static JActivityReleaseBbsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivityReleaseBbsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only when the binding made for j_activity_release_bbs is of this type.
    return (JActivityReleaseBbsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j_activity_release_bbs, root, attachToRoot, bindingComponent);
  }

  public static JActivityReleaseBbsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivityReleaseBbsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The root is inflated with no parent and is not attached, so the caller adds it to a
    // container.
    return (JActivityReleaseBbsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j_activity_release_bbs, null, false, bindingComponent);
  }

  public static JActivityReleaseBbsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivityReleaseBbsBinding bind(View view,
      Object bindingComponent) {
    // Wraps a view that already exists, taken from j_activity_release_bbs, without inflating it
    // again.
    return (JActivityReleaseBbsBinding)bind(bindingComponent, view, R.layout.j_activity_release_bbs);
  }
}
