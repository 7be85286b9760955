/*
 * Binds the LandLayoutVideoPlayer from the layout into the target's player field, failing during
 * bind if the id is absent. The field is cleared on unbind.
 */
package com.pelmevex.app189411.fragment.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.LandLayoutVideoPlayer;

public class VideoPlayerFragmentApi$$ViewBinder<T extends VideoPlayerFragmentApi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_land_layout_video_player, "field 'player'");
    target.player = finder.castView(view, R.id.view_land_layout_video_player, "field 'player'");
  }

  @Override
  public void unbind(T target) {
    target.player = null;
  }
}
