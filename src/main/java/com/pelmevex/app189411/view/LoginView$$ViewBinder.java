/*
 * Binds LoginView's seven annotated fields by looking each required view up by id in the source
 * and casting it to the field's type. unbind sets every one of those fields back to null.
 */
package com.pelmevex.app189411.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class LoginView$$ViewBinder<T extends LoginView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_et, "field 'textEt'");
    target.textEt = finder.castView(view, R.id.text_et, "field 'textEt'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is declared as a plain View, so no cast is needed.
    target.view = view;
    view = finder.findRequiredView(source, R.id.push_yzm_tv, "field 'pushYzmTv'");
    target.pushYzmTv = finder.castView(view, R.id.push_yzm_tv, "field 'pushYzmTv'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    // The container with id view_login_view goes into the field rootView.
    view = finder.findRequiredView(source, R.id.view_login_view, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.view_login_view, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.center_tv, "field 'centerTv'");
    target.centerTv = finder.castView(view, R.id.center_tv, "field 'centerTv'");
  }

  @Override
  public void unbind(T target) {
    target.textEt = null;
    target.view = null;
    target.pushYzmTv = null;
    target.rl = null;
    target.leftTv = null;
    target.rootView = null;
    target.centerTv = null;
  }
}
