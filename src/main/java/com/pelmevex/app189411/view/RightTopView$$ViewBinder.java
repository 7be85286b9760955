/*
 * Binds RightTopView's icon and number text by id as required views, casts them to their field
 * types, and clears both references on unbind.
 */
package com.pelmevex.app189411.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class RightTopView$$ViewBinder<T extends RightTopView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.icon_iv, "field 'iconIv'");
        target.iconIv = (ImageView) finder.castView(view, R.id.icon_iv, "field 'iconIv'");
        view = (View) finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
        target.numTv = (TextView) finder.castView(view, R.id.num_tv, "field 'numTv'");
    }

    @Override
    public void unbind(T target) {
        // After this, the target's setters would act on null fields.
        target.iconIv = null;
        target.numTv = null;
    }
}
