/*
 * Binds the title bar of an LDRActivityApi after first letting RefreshActivityApi's binder bind
 * its own fields, and unbinds in the same order.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.TitleBar2;

public class LDRActivityApi$$ViewBinder<T extends LDRActivityApi> extends RefreshActivityApi$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder's fields are bound before titleBar.
        super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.titleBar = null;
    }
}
