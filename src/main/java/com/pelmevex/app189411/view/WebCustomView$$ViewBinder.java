/*
 * Looks up seven views by id inside source and assigns them to the WebCustomView fields; unbind
 * sets every one back to null.
 */
package com.pelmevex.app189411.view;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class WebCustomView$$ViewBinder<T extends WebCustomView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error when an id is missing, so the layout must contain every
        // one of these ids.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        // The rootView field is bound to the view_agent_web id, not to an id named after the
        // field.
        view = finder.findRequiredView(source, R.id.view_agent_web, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.view_agent_web, "field 'rootView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
        // topView is declared as a plain View, so no cast is needed.
        target.topView = view;
        view = finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
        target.headTv = finder.castView(view, R.id.head_tv, "field 'headTv'");
        view = finder.findRequiredView(source, R.id.eTv, "field 'eTv'");
        target.eTv = finder.castView(view, R.id.eTv, "field 'eTv'");
        view = finder.findRequiredView(source, R.id.nTv, "field 'nTv'");
        target.nTv = finder.castView(view, R.id.nTv, "field 'nTv'");
    }

    @Override
    public void unbind(T target) {
        target.ll = null;
        target.rootView = null;
        target.refreshLayout = null;
        target.topView = null;
        target.headTv = null;
        target.eTv = null;
        target.nTv = null;
    }
}
