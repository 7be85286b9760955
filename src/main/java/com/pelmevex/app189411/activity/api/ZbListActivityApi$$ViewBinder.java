/*
 * Binds the ZbListActivityApi container: bind finds the required view with id
 * title_bar_refresh_custom_view and casts it into titleBarRefreshCustomView, and unbind sets that
 * field back to null.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class ZbListActivityApi$$ViewBinder<T extends ZbListActivityApi> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_refresh_custom_view, "field 'titleBarRefreshCustomView'");
    target.titleBarRefreshCustomView = finder.castView(view, R.id.title_bar_refresh_custom_view, "field 'titleBarRefreshCustomView'");
  }

  @Override public void unbind(T target) {
    target.titleBarRefreshCustomView = null;
  }
}
