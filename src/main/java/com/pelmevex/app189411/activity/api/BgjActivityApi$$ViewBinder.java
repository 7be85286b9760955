/*
 * ButterKnife binder for BgjActivityApi. bind looks up each of the five required views by id in
 * the source and casts it into the matching field. findRequiredView throws if an id is missing,
 * and the quoted field name appears in that error. unbind nulls the same five fields so the target
 * drops its view references.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.IndicatorRecyclerViewPager;
import com.pelmevex.app189411.view.TitleBar2;

public class BgjActivityApi$$ViewBinder<T extends BgjActivityApi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.image_iv, "field 'imageIv'");
    target.imageIv = finder.castView(view, R.id.image_iv, "field 'imageIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.text_tv, "field 'textTv'");
    target.textTv = finder.castView(view, R.id.text_tv, "field 'textTv'");
    view = finder.findRequiredView(source, R.id.indicator_pager_view, "field 'indicatorPagerView'");
    target.indicatorPagerView = finder.castView(view, R.id.indicator_pager_view, "field 'indicatorPagerView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.imageIv = null;
    target.titleTv = null;
    target.textTv = null;
    target.indicatorPagerView = null;
  }
}
