/*
 * A typed binding for the j_activity_pay layout that exposes three ImageViews, two LinearLayouts,
 * a SuperTextView and a TextView. The factory overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate or bind R.layout.j_activity_pay and
 * cast the result to this type.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.coorchice.library.SuperTextView;

public abstract class JActivityPayBinding extends ViewDataBinding {
  public final ImageView imgR;

  public final ImageView imgWx;

  public final ImageView imgZfb;

  public final LinearLayout llWx;

  public final LinearLayout llZfb;

  public final SuperTextView pay;

  public final TextView tvPrice;

  /**
   * imgWx and imgZfb have the same type, as do llWx and llZfb. A caller that swaps either pair
   * still compiles, so the order must be checked by hand.
   */
  protected JActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgR, ImageView imgWx, ImageView imgZfb, LinearLayout llWx, LinearLayout llZfb,
      SuperTextView pay, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgR = imgR;
    this.imgWx = imgWx;
    this.imgZfb = imgZfb;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.pay = pay;
    this.tvPrice = tvPrice;
  }

  public static JActivityPayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivityPayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // LayoutInflater uses root for the layout params even when attachToRoot is false, and adds the
    // layout to root only when it is true.
    return (JActivityPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j_activity_pay, root, attachToRoot, bindingComponent);
  }

  public static JActivityPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivityPayBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the caller must attach the returned root to a container itself.
    return (JActivityPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j_activity_pay, null, false, bindingComponent);
  }

  public static JActivityPayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivityPayBinding bind(View view, Object bindingComponent) {
    // Binds a view already inflated from j_activity_pay; it does not inflate the layout again.
    return (JActivityPayBinding)bind(bindingComponent, view, R.layout.j_activity_pay);
  }
}
