/*
 * Fills the six view fields of a RefreshFragmentApi (the list, refresh layout, header text, the
 * two status texts and the title) from its layout, and sets them to null on unbind.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshFragmentApi$$ViewBinder<T extends RefreshFragmentApi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every id is required: a layout without one of them fails at bind with the quoted field
    // named, so any layout used must contain all six.
    View view;
    view = finder.findRequiredView(source, R.id.content_rv, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.content_rv, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.eTv, "field 'eTv'");
    target.eTv = finder.castView(view, R.id.eTv, "field 'eTv'");
    view = finder.findRequiredView(source, R.id.nTv, "field 'nTv'");
    target.nTv = finder.castView(view, R.id.nTv, "field 'nTv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
  }

  @Override
  public void unbind(T target) {
    // After this, the show, status and count methods of the fragment would dereference null, so
    // they must not run once the views are unbound.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.headTv = null;
    target.eTv = null;
    target.nTv = null;
    target.titleTv = null;
  }
}
