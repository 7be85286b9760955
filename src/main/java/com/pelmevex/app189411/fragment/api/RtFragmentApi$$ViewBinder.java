/*
 * Binds RtFragmentApi's floating-image views by id after the parent binder has bound the inherited
 * views. Each view is looked up with findRequiredView, so a layout missing any of the three ids
 * fails at bind time rather than later. unbind clears the same three fields after the parent
 * unbinds.
 */
package com.pelmevex.app189411.fragment.api;

import android.view.View;

import butterknife.ButterKnife;

public class RtFragmentApi$$ViewBinder<T extends RtFragmentApi> extends RefreshFragmentApi$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source) {
        super.bind(finder, t, source);

        View view;
        view = (View) finder.findRequiredView(source, com.pelmevex.app189411.R.id.suspend_iv, "field 'suspendIv'");
        t.suspendIv = finder.castView(view, com.pelmevex.app189411.R.id.suspend_iv, "field 'suspendIv'");
        view = (View) finder.findRequiredView(source, com.pelmevex.app189411.R.id.delete_vg, "field 'deleteVg'");
        t.deleteVg = finder.castView(view, com.pelmevex.app189411.R.id.delete_vg, "field 'deleteVg'");
        view = (View) finder.findRequiredView(source, com.pelmevex.app189411.R.id.suspend_vg, "field 'suspendVg'");
        t.suspendVg = finder.castView(view, com.pelmevex.app189411.R.id.suspend_vg, "field 'suspendVg'");
    }


    /**
     * Nulling the fields lets the fragment drop its view references; any code touching them after
     * unbind will see null.
     */
    @Override
    public void unbind(T t) {
        super.unbind(t);
        t.suspendIv = null;
        t.deleteVg = null;
        t.suspendVg = null;
    }
}
