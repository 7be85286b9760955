/*
 * Binds LoadingFooterView's loading image and text fields by looking up each required view by id
 * in the source and casting it to the field type; unbind clears both fields so the target no
 * longer holds the views.
 */
package com.pelmevex.app189411.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class LoadingFooterView$$ViewBinder<T extends LoadingFooterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_iv, "field 'loadingIv'");
    target.loadingIv = finder.castView(view, R.id.loading_iv, "field 'loadingIv'");
    view = finder.findRequiredView(source, R.id.text_tv, "field 'textTv'");
    target.textTv = finder.castView(view, R.id.text_tv, "field 'textTv'");
  }

  @Override
  public void unbind(T target) {
    target.loadingIv = null;
    target.textTv = null;
  }
}
