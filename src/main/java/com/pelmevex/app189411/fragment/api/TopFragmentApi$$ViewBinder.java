/*
 * Binds the four views of TopFragmentApi: bind finds each required view by id in the source, casts
 * it and stores it in the target's field, and unbind sets the same four fields back to null.
 */
package com.pelmevex.app189411.fragment.api;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.MapView;

public class TopFragmentApi$$ViewBinder<T extends TopFragmentApi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so every one
    // of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.this_tv, "field 'thisTv'");
    target.thisTv = finder.castView(view, R.id.this_tv, "field 'thisTv'");
    view = finder.findRequiredView(source, R.id.jx_tv, "field 'jxTv'");
    target.jxTv = finder.castView(view, R.id.jx_tv, "field 'jxTv'");
    view = finder.findRequiredView(source, R.id.mt_tv, "field 'mtTv'");
    target.mtTv = finder.castView(view, R.id.mt_tv, "field 'mtTv'");
    view = finder.findRequiredView(source, R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map_view, "field 'mapView'");
  }

  @Override
  public void unbind(T target) {
    target.thisTv = null;
    target.jxTv = null;
    target.mtTv = null;
    target.mapView = null;
  }
}
