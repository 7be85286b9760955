/*
 * Gives typed access to the two views with ids in the j_fragment_mryf layout, a
 * ScrollIndicatorView and a MyViewPager, which JFragmentMryfBindingImpl sets once through the
 * protected constructor. inflate builds the tree from the layout and bind wraps one already built;
 * both go through ViewDataBinding with that layout id.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MyViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public abstract class JFragmentMryfBinding extends ViewDataBinding {

  @NonNull
  public final ScrollIndicatorView moretabIndicator;

  @NonNull
  public final MyViewPager webPager;

  /**
   * Takes the indicator before the pager, matching slots 1 and 2 in the Impl.
   */
  protected JFragmentMryfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollIndicatorView moretabIndicator, MyViewPager webPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moretabIndicator = moretabIndicator;
    this.webPager = webPager;
  }

  /**
   * Default component; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static JFragmentMryfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JFragmentMryfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JFragmentMryfBinding>inflateInternal(inflater, R.layout.j_fragment_mryf, root, attachToRoot, component);
  }

  @NonNull
  public static JFragmentMryfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static JFragmentMryfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JFragmentMryfBinding>inflateInternal(inflater, R.layout.j_fragment_mryf, null, false, component);
  }

  public static JFragmentMryfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because the base bind is asked for this layout id.
   */
  @Deprecated
  public static JFragmentMryfBinding bind(@NonNull View view, @Nullable Object component) {
    return (JFragmentMryfBinding)bind(component, view, R.layout.j_fragment_mryf);
  }
}
