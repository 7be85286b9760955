/*
 * Binds the titleBar and refreshView fields of a TitleBarRefreshCustomView by required id and
 * casts each to its field type. unbind nulls both fields.
 */
package com.pelmevex.app189411.view;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class TitleBarRefreshCustomView$$ViewBinder<T extends TitleBarRefreshCustomView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.refreshView = null;
  }
}
