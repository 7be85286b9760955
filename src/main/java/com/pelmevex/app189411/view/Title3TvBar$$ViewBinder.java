/*
 * Wires a Title3TvBar's three TextView fields. bind finds each required view by id in the source
 * and casts it into the target's field, and unbind clears the same fields to null.
 */
package com.pelmevex.app189411.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class Title3TvBar$$ViewBinder<T extends Title3TvBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name is the label the finder uses to describe a lookup that fails.
        view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
        target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
        view = finder.findRequiredView(source, R.id.center_tv, "field 'centerTv'");
        target.centerTv = finder.castView(view, R.id.center_tv, "field 'centerTv'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    }

    @Override
    public void unbind(T target) {
        target.leftTv = null;
        target.centerTv = null;
        target.rightTv = null;
    }
}
