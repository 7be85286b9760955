/*
 * Binds the six widgets of the comment bottom bar into a PLBottomView by id, and clears them again
 * on unbind. bind looks up each view as required and then casts it to the field's declared type. A
 * layout that lacks one of these ids, or holds a different widget type there, therefore fails
 * during bind with the quoted field name in the message.
 */
package com.pelmevex.app189411.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class PLBottomView$$ViewBinder<T extends PLBottomView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back_iv, "field 'backIv'");
        target.backIv = (ImageView) finder.castView(view, R.id.back_iv, "field 'backIv'");
        view = (View) finder.findRequiredView(source, R.id.comments_iv, "field 'commentsIv'");
        target.commentsIv = (RightTopView) finder.castView(view, R.id.comments_iv, "field 'commentsIv'");
        view = (View) finder.findRequiredView(source, R.id.collection_iv, "field 'collectionIv'");
        target.collectionIv = (ImageView) finder.castView(view, R.id.collection_iv, "field 'collectionIv'");
        view = (View) finder.findRequiredView(source, R.id.share_iv, "field 'shareIv'");
        target.shareIv = (ImageView) finder.castView(view, R.id.share_iv, "field 'shareIv'");
        view = (View) finder.findRequiredView(source, R.id.pen_iv, "field 'penIv'");
        target.penIv = (TextView) finder.castView(view, R.id.pen_iv, "field 'penIv'");
        view = (View) finder.findRequiredView(source, R.id.pen_ll, "field 'penLl'");
        target.penLl = (ViewGroup) finder.castView(view, R.id.pen_ll, "field 'penLl'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference releases the views; any setter called on the target after this
        // would act on a null field.
        target.backIv = null;
        target.commentsIv = null;
        target.collectionIv = null;
        target.shareIv = null;
        target.penIv = null;
        target.penLl = null;
    }
}
