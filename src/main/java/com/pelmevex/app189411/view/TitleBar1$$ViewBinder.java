/*
 * Connects the six @Bind fields of a TitleBar1 to views in its inflated layout, and clears them
 * again in unbind. bind finds each id with findRequiredView, so a missing id fails during binding
 * rather than at first use. castView then converts each view to the type its field declares.
 * unbind nulls the same six fields.
 */
package com.pelmevex.app189411.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class TitleBar1$$ViewBinder<T extends TitleBar1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // statusBarView is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.bar_status_view, "field 'statusBarView'");
    target.statusBarView = view;
    view = finder.findRequiredView(source, R.id.home_bar, "field 'homeBar'");
    target.homeBar = finder.castView(view, R.id.home_bar, "field 'homeBar'");
    view = finder.findRequiredView(source, R.id.county_bar, "field 'countyBar'");
    target.countyBar = finder.castView(view, R.id.county_bar, "field 'countyBar'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.bbs_push_tv, "field 'bbsPushTv'");
    target.bbsPushTv = finder.castView(view, R.id.bbs_push_tv, "field 'bbsPushTv'");
    view = finder.findRequiredView(source, R.id.bbs_bar, "field 'bbsBar'");
    target.bbsBar = finder.castView(view, R.id.bbs_bar, "field 'bbsBar'");
  }

  @Override public void unbind(T target) {
    target.statusBarView = null;
    target.homeBar = null;
    target.countyBar = null;
    target.searchIv = null;
    target.bbsPushTv = null;
    target.bbsBar = null;
  }
}
