/*
 * Binds the fourteen view fields of a GbFragmentApi target from its layout and clears them again.
 * bind resolves each id through the ButterKnife Finder against the given source and casts it to
 * the field's type. unbind nulls every field it set.
 */
package com.pelmevex.app189411.fragment.api;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MapView;

public class GbFragmentApi$$ViewBinder<T extends GbFragmentApi> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is required, so a layout missing any of these ids fails here, before the fragment
   * code can touch a null field. The description string passed alongside names the field in that
   * failure.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_iv, "field 'topIv'");
    target.topIv = finder.castView(view, R.id.top_iv, "field 'topIv'");
    view = finder.findRequiredView(source, R.id.fm_tv, "field 'fmTv'");
    target.fmTv = finder.castView(view, R.id.fm_tv, "field 'fmTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.zc_tv, "field 'zcTv'");
    target.zcTv = finder.castView(view, R.id.zc_tv, "field 'zcTv'");
    view = finder.findRequiredView(source, R.id.sj_tv, "field 'sjTv'");
    target.sjTv = finder.castView(view, R.id.sj_tv, "field 'sjTv'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.left_play_tv, "field 'leftPlayTv'");
    target.leftPlayTv = finder.castView(view, R.id.left_play_tv, "field 'leftPlayTv'");
    view = finder.findRequiredView(source, R.id.left_gb_tv, "field 'leftGbTv'");
    target.leftGbTv = finder.castView(view, R.id.left_gb_tv, "field 'leftGbTv'");
    view = finder.findRequiredView(source, R.id.right_play_tv, "field 'rightPlayTv'");
    target.rightPlayTv = finder.castView(view, R.id.right_play_tv, "field 'rightPlayTv'");
    view = finder.findRequiredView(source, R.id.right_gb_tv, "field 'rightGbTv'");
    target.rightGbTv = finder.castView(view, R.id.right_gb_tv, "field 'rightGbTv'");
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    // eView is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.e_view, "field 'eView'");
    target.eView = view;
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.net_tv, "field 'netTv'");
    target.netTv = finder.castView(view, R.id.net_tv, "field 'netTv'");
  }

  /**
   * Nulls exactly the fields bind assigned, so the target stops holding the views once the layout
   * goes away.
   */
  public void unbind(T target) {
    target.topIv = null;
    target.fmTv = null;
    target.titleTv = null;
    target.zcTv = null;
    target.sjTv = null;
    target.ll = null;
    target.leftPlayTv = null;
    target.leftGbTv = null;
    target.rightPlayTv = null;
    target.rightGbTv = null;
    target.llTwo = null;
    target.eView = null;
    target.mapView = null;
    target.netTv = null;
  }
}
