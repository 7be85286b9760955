/*
 * Assigns SearchRVH's titleTv from the row by the title_tv id, failing if the layout lacks it, and
 * nulls it on unbind.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class SearchRVH$$ViewBinder<T extends SearchRVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
  }
}
