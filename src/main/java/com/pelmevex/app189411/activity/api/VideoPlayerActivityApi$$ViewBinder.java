/*
 * Binds the player field: bind finds the required view with id view_land_layout_video_player,
 * casts it to the field type and stores it in player, and unbind sets player back to null.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class VideoPlayerActivityApi$$ViewBinder<T extends VideoPlayerActivityApi> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_land_layout_video_player, "field 'player'");
    target.player = finder.castView(view, R.id.view_land_layout_video_player, "field 'player'");
  }

  @Override public void unbind(T target) {
    target.player = null;
  }
}
