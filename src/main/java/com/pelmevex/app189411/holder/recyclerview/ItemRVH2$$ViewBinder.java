/*
 * Fills ItemRVH2's image, date, title and watch fields by view id from the bound root, and nulls
 * them on unbind. Every lookup is required, so a layout lacking any of the four ids fails at bind
 * time instead of leaving a null field.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class ItemRVH2$$ViewBinder<T extends ItemRVH2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_iv, "field 'imageIv'");
    target.imageIv = finder.castView(view, R.id.image_iv, "field 'imageIv'");
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date_tv, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.watch_tv, "field 'watchTv'");
    target.watchTv = finder.castView(view, R.id.watch_tv, "field 'watchTv'");
  }

  /**
   * Clearing all four drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imageIv = null;
    target.dateTv = null;
    target.titleTv = null;
    target.watchTv = null;
  }
}
