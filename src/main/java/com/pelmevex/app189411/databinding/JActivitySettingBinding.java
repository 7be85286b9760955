/*
 * A typed binding for j_activity_setting. Its ten icon fields are bindings of included
 * item_setting layouts, and it also holds one SuperTextView. The constructor registers each
 * included binding as contained by this one, so their rebind requests go through this parent. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind R.layout.j_activity_setting.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app189411.R;
import com.coorchice.library.SuperTextView;

public abstract class JActivitySettingBinding extends ViewDataBinding {
  public final ItemSettingBinding icon1;

  public final ItemSettingBinding icon10;

  public final ItemSettingBinding icon2;

  public final ItemSettingBinding icon3;

  public final ItemSettingBinding icon4;

  public final ItemSettingBinding icon5;

  public final ItemSettingBinding icon6;

  public final ItemSettingBinding icon7;

  public final ItemSettingBinding icon8;

  public final ItemSettingBinding icon9;

  public final SuperTextView net;

  /**
   * The parameters run icon1, icon10, icon2 and so on up to icon9, which is string order, not
   * numeric order. Any subclass must pass its bindings in exactly that sequence.
   */
  protected JActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingBinding icon1, ItemSettingBinding icon10, ItemSettingBinding icon2,
      ItemSettingBinding icon3, ItemSettingBinding icon4, ItemSettingBinding icon5,
      ItemSettingBinding icon6, ItemSettingBinding icon7, ItemSettingBinding icon8,
      ItemSettingBinding icon9, SuperTextView net) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    // After this call icon1 routes its rebind requests to this binding rather than scheduling its
    // own. Each of the other nine icons is registered the same way.
    setContainedBinding(this.icon1);
    this.icon10 = icon10;
    setContainedBinding(this.icon10);
    this.icon2 = icon2;
    setContainedBinding(this.icon2);
    this.icon3 = icon3;
    setContainedBinding(this.icon3);
    this.icon4 = icon4;
    setContainedBinding(this.icon4);
    this.icon5 = icon5;
    setContainedBinding(this.icon5);
    this.icon6 = icon6;
    setContainedBinding(this.icon6);
    this.icon7 = icon7;
    setContainedBinding(this.icon7);
    this.icon8 = icon8;
    setContainedBinding(this.icon8);
    this.icon9 = icon9;
    setContainedBinding(this.icon9);
    // net is a plain view, not a binding, so it is stored without setContainedBinding.
    this.net = net;
  }

  public static JActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The included item_setting bindings are created along with this one while the layout is
    // inflated.
    return (JActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j_activity_setting, root, attachToRoot, bindingComponent);
  }

  public static JActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivitySettingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // container.
    return (JActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j_activity_setting, null, false, bindingComponent);
  }

  public static JActivitySettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivitySettingBinding bind(View view, Object bindingComponent) {
    // Binds a view already inflated from j_activity_setting.
    return (JActivitySettingBinding)bind(bindingComponent, view, R.layout.j_activity_setting);
  }
}
