/*
 * Wires the views of the layout into the fields of an AgentWebActivityApi target and later clears
 * them. bind looks up each view by resource id in the given source through the Finder and casts it
 * to the field's type. unbind sets the same eight fields back to null, so the target holds no view
 * references after teardown.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.PLBottomView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AgentWebActivityApi$$ViewBinder<T extends AgentWebActivityApi> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The description string names the target field, so an error about a missing required view
        // points to the field it was meant for.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.view_agent_web, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.view_agent_web, "field 'rootView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.pl_bottom_view, "field 'plBottomView'");
        target.plBottomView = finder.castView(view, R.id.pl_bottom_view, "field 'plBottomView'");
        view = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
        // topView is declared as a plain View, so the looked-up view is assigned without a cast
        // step.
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
        // Every field that bind fills must be nulled here too, so a view added to bind needs a
        // matching line in this method.
        target.ll = null;
        target.rootView = null;
        target.refreshLayout = null;
        target.plBottomView = null;
        target.topView = null;
        target.headTv = null;
        target.eTv = null;
        target.nTv = null;
    }

}
