/*
 * Extends the parent binder, so the inherited web fields are bound first and the title bar after
 * them. unbind likewise clears the parent's fields before this one.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;

public class OtherWebActivityApi$$ViewBinder<T extends OtherWebActivityApi> extends AgentWebActivityApi$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.titleBar = null;
  }
}
