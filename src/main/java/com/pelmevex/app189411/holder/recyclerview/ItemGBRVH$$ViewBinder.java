/*
 * Connects the three views of an ItemGBRVH to its fields. bind looks up each id in the source
 * through the ButterKnife finder, casts the view and stores it on the target. unbind clears the
 * same three fields.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class ItemGBRVH$$ViewBinder<T extends ItemGBRVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source, and the quoted text names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.intro_tv, "field 'introTv'");
        target.introTv = finder.castView(view, R.id.intro_tv, "field 'introTv'");
        view = finder.findRequiredView(source, R.id.icon_iv, "field 'iconIv'");
        target.iconIv = finder.castView(view, R.id.icon_iv, "field 'iconIv'");
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.introTv = null;
        target.iconIv = null;
    }
}
