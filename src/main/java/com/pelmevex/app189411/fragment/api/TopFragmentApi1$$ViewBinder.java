/*
 * Binds TopFragmentApi1's three tab labels after the parent binder has bound its own fields,
 * storing the this_tv view in bdTv; unbind likewise lets the parent clear its fields first, then
 * nulls the three labels.
 */
package com.pelmevex.app189411.fragment.api;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class TopFragmentApi1$$ViewBinder<T extends TopFragmentApi1> extends RefreshFragmentApi$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.this_tv, "field 'bdTv'");
    target.bdTv = finder.castView(view, R.id.this_tv, "field 'bdTv'");
    view = finder.findRequiredView(source, R.id.jx_tv, "field 'jxTv'");
    target.jxTv = finder.castView(view, R.id.jx_tv, "field 'jxTv'");
    view = finder.findRequiredView(source, R.id.mt_tv, "field 'mtTv'");
    target.mtTv = finder.castView(view, R.id.mt_tv, "field 'mtTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.bdTv = null;
    target.jxTv = null;
    target.mtTv = null;
  }
}
