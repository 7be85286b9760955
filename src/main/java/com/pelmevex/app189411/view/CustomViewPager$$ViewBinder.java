/*
 * Binds the pager view with id view_view_pager into CustomViewPager.viewPager and clears it on
 * unbind; subclass binders reach these methods through their super calls.
 */
package com.pelmevex.app189411.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class CustomViewPager$$ViewBinder<T extends com.pelmevex.app189411.view.CustomViewPager> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
  }
}
