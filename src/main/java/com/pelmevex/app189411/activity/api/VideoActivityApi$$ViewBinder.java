/*
 * Binds the VideoActivityApi web view: bind finds the required view with id sp_web_view and casts
 * it into spWebView, and unbind clears spWebView to null.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class VideoActivityApi$$ViewBinder<T extends VideoActivityApi> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sp_web_view, "field 'spWebView'");
    target.spWebView = finder.castView(view, R.id.sp_web_view, "field 'spWebView'");
  }

  @Override public void unbind(T target) {
    target.spWebView = null;
  }
}
