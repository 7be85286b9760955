/*
 * Binds the indicator and pager fields of an IndicatorRecyclerViewPager by view id after the
 * superclass bindings, and unbind nulls both after the superclass clears its own. ButterKnife's
 * findRequiredView fails when an id is absent from the source, so both ids must be present in the
 * inflated layout.
 */
package com.pelmevex.app189411.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class IndicatorRecyclerViewPager$$ViewBinder<T extends IndicatorRecyclerViewPager> extends CustomViewPager$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.view_view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_view_pager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.indicator = null;
        target.viewPager = null;
    }
}
