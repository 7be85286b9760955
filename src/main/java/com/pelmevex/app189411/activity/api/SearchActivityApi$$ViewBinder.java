/*
 * Binds the search screen's views into a SearchActivityApi target. The parent binder fills its own
 * fields first. Then each of eight ids is looked up as a required view and cast to the type of the
 * matching field. unbind clears the same eight fields after the parent has cleared its own.
 */
package com.pelmevex.app189411.activity.api;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class SearchActivityApi$$ViewBinder<T extends SearchActivityApi> extends RefreshActivityApi$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent runs first, so the inherited fields are set before these; the pattern of
        // lookup then cast repeats for every field below.
        super.bind(finder, target, source);
        View view;
        // findRequiredView uses the quoted description in its error when the id is absent from
        // source; castView then converts to the field's declared type, such as EditText for
        // searchEt.
        view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
        target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
        view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv'");
        target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
        view = finder.findRequiredView(source, R.id.top_recycler_view, "field 'topRecyclerView'");
        target.topRecyclerView = finder.castView(view, R.id.top_recycler_view, "field 'topRecyclerView'");
        view = finder.findRequiredView(source, R.id.bottom_recycler_view, "field 'bottomRecyclerView'");
        target.bottomRecyclerView = finder.castView(view, R.id.bottom_recycler_view, "field 'bottomRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.fm_refresh, "field 'fmRefresh'");
        target.fmRefresh = finder.castView(view, R.id.fm_refresh, "field 'fmRefresh'");
        view = finder.findRequiredView(source, R.id.delete_iv, "field 'deleteIv'");
        target.deleteIv = finder.castView(view, R.id.delete_iv, "field 'deleteIv'");
        view = finder.findRequiredView(source, R.id.hot_tv, "field 'hotTv'");
        target.hotTv = finder.castView(view, R.id.hot_tv, "field 'hotTv'");
    }

    @Override
    public void unbind(T target) {
        // These nulls must list the same fields that bind sets, so the target keeps no view
        // references once unbound.
        super.unbind(target);
        target.searchEt = null;
        target.cancelTv = null;
        target.topRecyclerView = null;
        target.bottomRecyclerView = null;
        target.ll = null;
        target.fmRefresh = null;
        target.deleteIv = null;
        target.hotTv = null;
    }
}
