/*
 * Binds the TipDragActivityApi view field: bind finds the required view with id etdw in the
 * source, casts it and stores it in easyTipDragView, and unbind sets that field back to null.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class TipDragActivityApi$$ViewBinder<T extends TipDragActivityApi> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etdw, "field 'easyTipDragView'");
    target.easyTipDragView = finder.castView(view, R.id.etdw, "field 'easyTipDragView'");
  }

  @Override public void unbind(T target) {
    target.easyTipDragView = null;
  }
}
