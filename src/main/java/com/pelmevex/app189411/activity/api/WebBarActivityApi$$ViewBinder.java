/*
 * Extends the AgentWebActivityApi binder: bind lets the parent bind its fields first, then finds
 * the required title_bar view and stores it in titleBar; unbind clears the parent's fields first,
 * then titleBar.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class WebBarActivityApi$$ViewBinder<T extends WebBarActivityApi> extends AgentWebActivityApi$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleBar = null;
  }
}
