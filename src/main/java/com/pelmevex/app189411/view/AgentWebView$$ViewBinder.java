/*
 * Connects an AgentWebView's annotated fields to views in its layout for Butter Knife. bind finds
 * each required view by id and casts it into the matching field, and the quoted field name is used
 * in the error if a view is missing. unbind clears the same fields.
 */
package com.pelmevex.app189411.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AgentWebView$$ViewBinder<T extends AgentWebView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
    target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
    view = finder.findRequiredView(source, R.id.eTv, "field 'eTv'");
    target.eTv = finder.castView(view, R.id.eTv, "field 'eTv'");
    view = finder.findRequiredView(source, R.id.nTv, "field 'nTv'");
    target.nTv = finder.castView(view, R.id.nTv, "field 'nTv'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * Nulls exactly the five fields bind set, so the target stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.headTv = null;
    target.eTv = null;
    target.nTv = null;
    target.ll = null;
    target.refreshLayout = null;
  }
}
