/*
 * Connects the drag tag view and the pager container of a BarFragmentApi target after the parent
 * binder has bound its own views, and clears both fields again on unbind.
 */
package com.pelmevex.app189411.fragment.api;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.leo.easytagdragview.EasyTipDragView;

public class BarFragmentApi$$ViewBinder<T extends BarFragmentApi> extends PagerFragmentApi$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws if the id is missing from the layout, and names the field in the
        // error.
        view = finder.findRequiredView(source, R.id.easy_tip_drag_view, "field 'easyTipDragView'");
        target.easyTipDragView = finder.castView(view, R.id.easy_tip_drag_view, "field 'easyTipDragView'");
        view = finder.findRequiredView(source, R.id.view_fm_pager, "field 'fmPager'");
        target.fmPager = finder.castView(view, R.id.view_fm_pager, "field 'fmPager'");
    }

    @Override
    public void unbind(T target) {
        // The parent fields are cleared first, then this class's two view fields.
        super.unbind(target);
        target.easyTipDragView = null;
        target.fmPager = null;
    }
}
