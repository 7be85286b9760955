/*
 * Wires the seven view fields of SpWebView to their views in the layout and clears them again.
 * bind looks up each required view by resource id in the given source and casts it to the field's
 * declared type. The quoted field names only serve as the description in the error raised when a
 * view is missing or has the wrong type. unbind nulls the same fields, so the target no longer
 * holds its views.
 */
package com.pelmevex.app189411.view;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class SpWebView$$ViewBinder<T extends com.pelmevex.app189411.view.SpWebView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is followed at once by a cast, so a
    // view_web_view that is not an AgentWebView fails here rather than later.
    View view;
    view = finder.findRequiredView(source, R.id.video_full_container, "field 'videoFullContainer'");
    target.videoFullContainer = finder.castView(view, R.id.video_full_container, "field 'videoFullContainer'");
    view = finder.findRequiredView(source, R.id.list_item_container, "field 'listItemContainer'");
    target.listItemContainer = finder.castView(view, R.id.list_item_container, "field 'listItemContainer'");
    view = finder.findRequiredView(source, R.id.play_iv, "field 'playIv'");
    target.playIv = finder.castView(view, R.id.play_iv, "field 'playIv'");
    view = finder.findRequiredView(source, R.id.view_web_view, "field 'viewWebView'");
    target.viewWebView = finder.castView(view, R.id.view_web_view, "field 'viewWebView'");
    view = finder.findRequiredView(source, R.id.pl_bottom_view, "field 'plBottomView'");
    target.plBottomView = finder.castView(view, R.id.pl_bottom_view, "field 'plBottomView'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.eFl, "field 'eFl'");
    target.eFl = finder.castView(view, R.id.eFl, "field 'eFl'");
  }

  /**
   * Must clear exactly the fields bind sets, or a view would still be referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.videoFullContainer = null;
    target.listItemContainer = null;
    target.playIv = null;
    target.viewWebView = null;
    target.plBottomView = null;
    target.titleTv = null;
    target.eFl = null;
  }
}
