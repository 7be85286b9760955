/*
 * Binds the list, the refresh container, the head hint and three text views of a RefreshView by
 * id, and nulls them on unbind. Each lookup is required, and the cast uses the field's type. A
 * layout that lacks one of these ids, or holds a different widget there, therefore fails during
 * bind and names the field.
 */
package com.pelmevex.app189411.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshView$$ViewBinder<T extends RefreshView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.content_rv, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.content_rv, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = (TwinklingRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.head_tv, "field 'headTv'");
        target.headTv = (TextView) finder.castView(view, R.id.head_tv, "field 'headTv'");
        // eTv and nTv are the error text and the empty-data text that RefreshView swaps in place
        // of the list.
        view = (View) finder.findRequiredView(source, R.id.eTv, "field 'eTv'");
        target.eTv = (TextView) finder.castView(view, R.id.eTv, "field 'eTv'");
        view = (View) finder.findRequiredView(source, R.id.nTv, "field 'nTv'");
        target.nTv = (TextView) finder.castView(view, R.id.nTv, "field 'nTv'");
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views; the target must not touch them after this.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.headTv = null;
        target.eTv = null;
        target.nTv = null;
        target.titleTv = null;
    }
}
