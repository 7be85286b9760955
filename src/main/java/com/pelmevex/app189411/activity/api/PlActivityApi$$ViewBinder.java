/*
 * Attaches the comment screen's title bar and write-comment text view after the parent binder has
 * bound its own views, and clears both fields again on unbind.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;

public class PlActivityApi$$ViewBinder<T extends com.pelmevex.app189411.activity.api.PlActivityApi> extends com.pelmevex.app189411.activity.api.RefreshActivityApi$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails if either id is missing from the layout, so the layout in use has to
    // contain title_bar and write_comment_tv.
    view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (TitleBar2) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.write_comment_tv, "field 'writeCommentTv'");
    target.writeCommentTv = (TextView) finder.castView(view, R.id.write_comment_tv, "field 'writeCommentTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.titleBar = null;
    target.writeCommentTv = null;
  }
}
