/*
 * Assigns ItemRVH1's cancelIv and rightLl from the bound view by id and clears them on unbind.
 * findRequiredView fails when either id is missing, so the row layout must contain both.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class ItemRVH1$$ViewBinder<T extends ItemRVH1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv'");
    target.cancelIv = finder.castView(view, R.id.cancel_iv, "field 'cancelIv'");
    view = finder.findRequiredView(source, R.id.right_ll, "field 'rightLl'");
    target.rightLl = finder.castView(view, R.id.right_ll, "field 'rightLl'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.cancelIv = null;
    target.rightLl = null;
  }
}
