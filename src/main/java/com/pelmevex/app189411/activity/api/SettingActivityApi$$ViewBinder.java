/*
 * Connects the settings screen's bound fields to their views and releases them again. bind finds
 * each view by id in the source through the finder, casts it to the field's declared type and
 * stores it on the target. unbind sets the same eleven fields back to null. The binder writes the
 * target's fields directly, so they cannot be private and the binder must stay in the target's
 * package.
 */
package com.pelmevex.app189411.activity.api;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.SwitchView;

/**
 * The type bound T must match the class whose fields are written, or the field assignments below
 * will not compile.
 */
public class SettingActivityApi$$ViewBinder<T extends com.pelmevex.app189411.activity.api.SettingActivityApi> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is absent from the source, and its description
   * string names the field in that failure. Every id in the layout must therefore exist before the
   * screen is shown.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.center_tv, "field 'centerTv'");
    target.centerTv = finder.castView(view, R.id.center_tv, "field 'centerTv'");
    view = finder.findRequiredView(source, R.id.msg_switch_view, "field 'msgSwitchView'");
    target.msgSwitchView = finder.castView(view, R.id.msg_switch_view, "field 'msgSwitchView'");
    view = finder.findRequiredView(source, R.id.send_fl, "field 'sendFl'");
    target.sendFl = finder.castView(view, R.id.send_fl, "field 'sendFl'");
    view = finder.findRequiredView(source, R.id.switch_view, "field 'switchView'");
    target.switchView = finder.castView(view, R.id.switch_view, "field 'switchView'");
    view = finder.findRequiredView(source, R.id.wifi_fl, "field 'wifiFl'");
    target.wifiFl = finder.castView(view, R.id.wifi_fl, "field 'wifiFl'");
    view = finder.findRequiredView(source, R.id.cache_tv, "field 'cacheTv'");
    target.cacheTv = finder.castView(view, R.id.cache_tv, "field 'cacheTv'");
    view = finder.findRequiredView(source, R.id.clean_fl, "field 'cleanFl'");
    target.cleanFl = finder.castView(view, R.id.clean_fl, "field 'cleanFl'");
    view = finder.findRequiredView(source, R.id.login_out_bt, "field 'loginOutBt'");
    target.loginOutBt = finder.castView(view, R.id.login_out_bt, "field 'loginOutBt'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.font_size_tv, "field 'fontSizeTv'");
    target.fontSizeTv = finder.castView(view, R.id.font_size_tv, "field 'fontSizeTv'");
    view = finder.findRequiredView(source, R.id.font_fl, "field 'fontFl'");
    target.fontFl = finder.castView(view, R.id.font_fl, "field 'fontFl'");
  }

  /**
   * Clearing every field drops the view references, so the target no longer holds on to a
   * destroyed layout. After this, initView-style code that uses these fields would hit null.
   */
  @Override public void unbind(T target) {
    target.centerTv = null;
    target.msgSwitchView = null;
    target.sendFl = null;
    target.switchView = null;
    target.wifiFl = null;
    target.cacheTv = null;
    target.cleanFl = null;
    target.loginOutBt = null;
    target.backIv = null;
    target.fontSizeTv = null;
    target.fontFl = null;
  }
}
