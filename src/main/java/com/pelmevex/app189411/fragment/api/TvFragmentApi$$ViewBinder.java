/*
 * Binds the six views of a TvFragmentApi from its layout into the target's package-visible fields,
 * and clears those fields again on unbind. Each lookup is required, so a missing id makes bind
 * fail instead of leaving a null field. The cast returns the field's declared type.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;
import com.pelmevex.app189411.view.TrianglePagerIndicator;

public class TvFragmentApi$$ViewBinder<T extends TvFragmentApi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the failure message when the id is absent.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.view_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.video_full_container, "field 'videoFullContainer'");
    target.videoFullContainer = finder.castView(view, R.id.video_full_container, "field 'videoFullContainer'");
    view = finder.findRequiredView(source, R.id.list_item_container, "field 'listItemContainer'");
    target.listItemContainer = finder.castView(view, R.id.list_item_container, "field 'listItemContainer'");
    view = finder.findRequiredView(source, R.id.play_iv, "field 'playIv'");
    target.playIv = finder.castView(view, R.id.play_iv, "field 'playIv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field means the target no longer holds view references after unbind.
    target.titleBar = null;
    target.indicator = null;
    target.viewPager = null;
    target.videoFullContainer = null;
    target.listItemContainer = null;
    target.playIv = null;
  }
}
