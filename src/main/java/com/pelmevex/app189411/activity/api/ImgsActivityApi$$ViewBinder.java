/*
 * Binds the image view and the eTv text view of an ImgsActivityApi from its layout source, then
 * clears them again. bind finds each id as a required view, casts it to the field's type and
 * assigns it; unbind sets both fields back to null.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.CustomImgView;

public class ImgsActivityApi$$ViewBinder<T extends ImgsActivityApi> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_view, "field 'imgView'");
        target.imgView = finder.castView(view, R.id.img_view, "field 'imgView'");
        view = finder.findRequiredView(source, R.id.eTv, "field 'eTv'");
        target.eTv = finder.castView(view, R.id.eTv, "field 'eTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the target stop holding views after unbinding.
        target.imgView = null;
        target.eTv = null;
    }
}
