/*
 * Binds the seven splash-screen views from the layout to the fields of SplashActivityApi, and
 * clears them again. bind looks up each id with findRequiredView and casts the view to the field's
 * type. unbind sets the same seven fields back to null.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.SplashViewPager;

public class SplashActivityApi$$ViewBinder<T extends SplashActivityApi> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The quoted field name is only used in the error raised when the view is absent or cannot be
    // cast, so a layout without this id fails at binding time rather than later.
    view = finder.findRequiredView(source, R.id.center_iv, "field 'centerIv'");
    target.centerIv = finder.castView(view, R.id.center_iv, "field 'centerIv'");

    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");

    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");

    view = finder.findRequiredView(source, R.id.send_tv, "field 'sendTv'");
    target.sendTv = finder.castView(view, R.id.send_tv, "field 'sendTv'");

    view = finder.findRequiredView(source, R.id.image_iv, "field 'imageIv'");
    target.imageIv = finder.castView(view, R.id.image_iv, "field 'imageIv'");

    view = finder.findRequiredView(source, R.id.time_vg, "field 'timeVg'");
    target.timeVg = finder.castView(view, R.id.time_vg, "field 'timeVg'");

    view = finder.findRequiredView(source, R.id.send_vg, "field 'sendVg'");
    target.sendVg = finder.castView(view, R.id.send_vg, "field 'sendVg'");
  }

  @Override
  public void unbind(T target) {

    // Nulling every bound field drops the target's references to the views; accessing one after
    // unbind gives a NullPointerException.
    target.centerIv = null;

    target.viewPager = null;

    target.timeTv = null;

    target.sendTv = null;

    target.imageIv = null;

    target.timeVg = null;

    target.sendVg = null;
  }
}
