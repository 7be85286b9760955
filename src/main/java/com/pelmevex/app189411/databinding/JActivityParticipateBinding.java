/*
 * Wraps the j_activity_participate layout in a typed binding that holds its EditText,
 * SuperTextView and TextView. The overloads without a binding component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.j_activity_participate and cast the result to this type.
 */
package com.pelmevex.app189411.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app189411.R;
import com.coorchice.library.SuperTextView;

public abstract class JActivityParticipateBinding extends ViewDataBinding {
  public final EditText etContent;

  public final SuperTextView net;

  public final TextView title;

  /**
   * Stores the three views the subclass has already found. The fields are final, so each one keeps
   * the same view for the life of the binding.
   */
  protected JActivityParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, SuperTextView net, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.net = net;
    this.title = title;
  }

  public static JActivityParticipateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivityParticipateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast only succeeds when the binding created for j_activity_participate is of this type.
    return (JActivityParticipateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j_activity_participate, root, attachToRoot, bindingComponent);
  }

  public static JActivityParticipateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivityParticipateBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false gives back a root with no parent and no layout params
    // from a parent.
    return (JActivityParticipateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j_activity_participate, null, false, bindingComponent);
  }

  public static JActivityParticipateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JActivityParticipateBinding bind(View view,
      Object bindingComponent) {
    // Binds a view that was already inflated from j_activity_participate instead of inflating the
    // layout again.
    return (JActivityParticipateBinding)bind(bindingComponent, view, R.layout.j_activity_participate);
  }
}
