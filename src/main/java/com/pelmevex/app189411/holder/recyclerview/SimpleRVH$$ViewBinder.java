/*
 * Copies the view with id view_text_view from the source into the holder's tv field on bind,
 * casting it to that field's type, and clears the field again on unbind.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class SimpleRVH$$ViewBinder<T extends SimpleRVH> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_text_view, "field 'tv'");
        target.tv = finder.castView(view, R.id.view_text_view, "field 'tv'");
    }

    @Override public void unbind(T target) {
        target.tv = null;
    }
}
