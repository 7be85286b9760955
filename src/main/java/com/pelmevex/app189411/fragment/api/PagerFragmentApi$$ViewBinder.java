/*
 * Fills the four view fields of a PagerFragmentApi from its layout and clears them again, so the
 * title bar, indicator, pager and add button can only be used between bind and unbind.
 */
package com.pelmevex.app189411.fragment.api;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar1;
import com.pelmevex.app189411.view.TitleIndicator;

public class PagerFragmentApi$$ViewBinder<T extends PagerFragmentApi> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a layout missing any of these ids fails here, with the quoted
    // field name in the message, instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.title_indicator, "field 'titleIndicator'");
    target.titleIndicator = finder.castView(view, R.id.title_indicator, "field 'titleIndicator'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.add_iv, "field 'addIv'");
    target.addIv = finder.castView(view, R.id.add_iv, "field 'addIv'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the old views be released; calls on these fields after unbind
    // would hit null.
    target.titleBar = null;
    target.titleIndicator = null;
    target.viewPager = null;
    target.addIv = null;
  }
}
