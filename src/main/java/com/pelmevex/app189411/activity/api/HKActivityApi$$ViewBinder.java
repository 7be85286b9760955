/*
 * Connects the twelve view fields of an HKActivityApi target to views in its layout and
 * disconnects them again. bind looks up each id in source and stores the cast view in the matching
 * field, and unbind clears the same fields. The fields handled here must match the @Bind
 * annotations on the target, since each pair of lines in bind writes exactly one of them.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

// Generated code from Butter Knife. Do not modify!
public class HKActivityApi$$ViewBinder<T extends com.pelmevex.app189411.activity.api.HKActivityApi> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, ButterKnife's findRequiredView fails when source has no view with that id, and
   * castView fails when the view is not of the field's type. The quoted text names the field in
   * that error. Because the lookups run in order, a failure stops binding at that field and leaves
   * the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_full_container, "field 'videoFullContainer'");
    target.videoFullContainer = finder.castView(view, R.id.video_full_container, "field 'videoFullContainer'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.list_item_container, "field 'listItemContainer'");
    target.listItemContainer = finder.castView(view, R.id.list_item_container, "field 'listItemContainer'");
    view = finder.findRequiredView(source, R.id.play_iv, "field 'playIv'");
    target.playIv = finder.castView(view, R.id.play_iv, "field 'playIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.view_recycler_view, "field 'viewRecyclerView'");
    target.viewRecyclerView = finder.castView(view, R.id.view_recycler_view, "field 'viewRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.eTv, "field 'eTv'");
    target.eTv = finder.castView(view, R.id.eTv, "field 'eTv'");
    view = finder.findRequiredView(source, R.id.nTv, "field 'nTv'");
    target.nTv = finder.castView(view, R.id.nTv, "field 'nTv'");
    view = finder.findRequiredView(source, R.id.liuyan_vg, "field 'liuyanVg'");
    target.liuyanVg = finder.castView(view, R.id.liuyan_vg, "field 'liuyanVg'");
    view = finder.findRequiredView(source, R.id.shoucang_vg, "field 'shoucangVg'");
    target.shoucangVg = finder.castView(view, R.id.shoucang_vg, "field 'shoucangVg'");
    view = finder.findRequiredView(source, R.id.fenxiang_vg, "field 'fenxiangVg'");
    target.fenxiangVg = finder.castView(view, R.id.fenxiang_vg, "field 'fenxiangVg'");
  }

  /**
   * Nulls every field that bind set, one for one, so the target no longer refers to the old view
   * hierarchy.
   */
  @Override public void unbind(T target) {
    target.videoFullContainer = null;
    target.titleBar = null;
    target.listItemContainer = null;
    target.playIv = null;
    target.titleTv = null;
    target.viewRecyclerView = null;
    target.refreshLayout = null;
    target.eTv = null;
    target.nTv = null;
    target.liuyanVg = null;
    target.shoucangVg = null;
    target.fenxiangVg = null;
  }
}
