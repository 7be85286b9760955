/*
 * Binds the TitleIndicator field content to the view with id content inside source, and sets that
 * field back to null on unbind.
 */
package com.pelmevex.app189411.view;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class TitleIndicator$$ViewBinder<T extends TitleIndicator> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.content = null;
    }
}
