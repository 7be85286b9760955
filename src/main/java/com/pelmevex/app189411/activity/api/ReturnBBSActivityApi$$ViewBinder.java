/*
 * Wires the reply screen's layout views into the fields of ReturnBBSActivityApi. bind looks up
 * each required view by id and casts it into its field. unbind sets the same three fields back to
 * null, so the target no longer holds the views.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class ReturnBBSActivityApi$$ViewBinder<T extends ReturnBBSActivityApi> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing, findRequiredView fails, and its error names the field given in
        // this text.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.text_tv, "field 'textTv'");
        target.textTv = finder.castView(view, R.id.text_tv, "field 'textTv'");
        view = finder.findRequiredView(source, R.id.camera_mufi_view, "field 'cameraMufiView'");
        target.cameraMufiView = finder.castView(view, R.id.camera_mufi_view, "field 'cameraMufiView'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.textTv = null;
        target.cameraMufiView = null;
    }
}
