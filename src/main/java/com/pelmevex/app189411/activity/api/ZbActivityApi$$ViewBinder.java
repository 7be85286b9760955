/*
 * Binds the six view fields of the live-detail screen to views found under a source by resource
 * id, and clears them again on unbind. Each field is found with findRequiredView and then cast to
 * its declared type, with a field description that names the field in any error.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.PLBottomView;
import com.pelmevex.app189411.view.ZbViewPager;

public class ZbActivityApi$$ViewBinder<T extends com.pelmevex.app189411.activity.api.ZbActivityApi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn before it is cast and stored in the target.
    View view;
    // A required lookup fails with an error naming the field when the id is absent, so a layout
    // lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.video_full_container, "field 'videoFullContainer'");
    // The cast uses the field's declared type, so a view with the right id but a different class
    // fails here rather than later.
    target.videoFullContainer = (FrameLayout) finder.castView(view, R.id.video_full_container, "field 'videoFullContainer'");
    view = finder.findRequiredView(source, R.id.list_item_container, "field 'listItemContainer'");
    target.listItemContainer = (FrameLayout) finder.castView(view, R.id.list_item_container, "field 'listItemContainer'");
    view = finder.findRequiredView(source, R.id.play_iv, "field 'playIv'");
    target.playIv = (ImageView) finder.castView(view, R.id.play_iv, "field 'playIv'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ZbViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pl_bottom_view, "field 'plBottomView'");
    target.plBottomView = (PLBottomView) finder.castView(view, R.id.pl_bottom_view, "field 'plBottomView'");
    view = finder.findRequiredView(source, R.id.eTv, "field 'eTv'");
    target.eTv = (TextView) finder.castView(view, R.id.eTv, "field 'eTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the target's references to the views once unbinding happens.
    target.videoFullContainer = null;
    target.listItemContainer = null;
    target.playIv = null;
    target.viewPager = null;
    target.plBottomView = null;
    target.eTv = null;
  }
}
