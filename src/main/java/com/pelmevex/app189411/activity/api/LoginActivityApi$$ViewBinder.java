/*
 * Binds the eight view fields of a LoginActivityApi to views in its layout and clears them again.
 * bind looks up each id through the ButterKnife finder and casts the found view to the type of its
 * field. unbind sets the same fields to null, so the target stops holding the views once it is
 * unbound.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.LoginView;

public class LoginActivityApi$$ViewBinder<T extends LoginActivityApi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. Each lookup is a required one, so a layout missing
    // any of these ids makes bind fail, and the quoted field name identifies which one.
    View view;
    view = finder.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv'");
    target.cancelIv = finder.castView(view, R.id.cancel_iv, "field 'cancelIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.top_login_view, "field 'topLoginView'");
    target.topLoginView = finder.castView(view, R.id.top_login_view, "field 'topLoginView'");
    view = finder.findRequiredView(source, R.id.bottom_login_view, "field 'bottomLoginView'");
    target.bottomLoginView = finder.castView(view, R.id.bottom_login_view, "field 'bottomLoginView'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv'");
    target.submitTv = finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    view = finder.findRequiredView(source, R.id.up_tv, "field 'upTv'");
    target.upTv = finder.castView(view, R.id.up_tv, "field 'upTv'");
    view = finder.findRequiredView(source, R.id.wechat_login, "field 'wechatLogin'");
    target.wechatLogin = finder.castView(view, R.id.wechat_login, "field 'wechatLogin'");
    view = finder.findRequiredView(source, R.id.qq_login, "field 'qqLogin'");
    target.qqLogin = finder.castView(view, R.id.qq_login, "field 'qqLogin'");
  }

  @Override
  public void unbind(T target) {
    // This must cover exactly the fields that bind sets. A field bound above but not nulled here
    // would keep its view referenced after unbinding.
    target.cancelIv = null;
    target.titleTv = null;
    target.topLoginView = null;
    target.bottomLoginView = null;
    target.submitTv = null;
    target.upTv = null;
    target.wechatLogin = null;
    target.qqLogin = null;
  }
}
