/*
 * Fills the main screen helper's four view fields from the source by id and clears them all on
 * unbind, so the helper stops holding those views.
 */
package com.pelmevex.app189411.impl.api.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class MainActivityApi$$ViewBinder<T extends MainActivityApi> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when an id is absent, and castView converts the found view to the
        // field's declared type; otherView needs no cast because that field is a plain View.
        view = finder.findRequiredView(source, R.id.content_fl, "field 'contentFl'");
        target.contentFl = finder.castView(view, R.id.content_fl, "field 'contentFl'");
        view = finder.findRequiredView(source, R.id.bottom_gr, "field 'bottomGr'");
        target.bottomGr = finder.castView(view, R.id.bottom_gr, "field 'bottomGr'");
        view = finder.findRequiredView(source, R.id.other_tv, "field 'otherTv'");
        target.otherTv = finder.castView(view, R.id.other_tv, "field 'otherTv'");
        view = finder.findRequiredView(source, R.id.other_view, "field 'otherView'");
        target.otherView = view;
    }

    @Override public void unbind(T target) {
        target.contentFl = null;
        target.bottomGr = null;
        target.otherTv = null;
        target.otherView = null;
    }
}
