/*
 * Connects the eight views of an ItemHKRVH to its fields. bind finds each id in the source, casts
 * it to the field's type and assigns it. unbind sets every field back to null. The three clickable
 * groups are cast to FrameLayout, so the layout must declare them with a type that cast accepts.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class ItemHKRVH$$ViewBinder<T extends ItemHKRVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_iv, "field 'imageIv'");
        target.imageIv = finder.castView(view, R.id.image_iv, "field 'imageIv'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.other_tv, "field 'otherTv'");
        target.otherTv = finder.castView(view, R.id.other_tv, "field 'otherTv'");
        view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
        target.numTv = finder.castView(view, R.id.num_tv, "field 'numTv'");
        view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.date_tv, "field 'dateTv'");
        // init in ItemHKRVH attaches listeners to these three groups, so this binding must finish
        // before init runs.
        view = finder.findRequiredView(source, R.id.liuyan_vg, "field 'liuyanVg'");
        target.liuyanVg = finder.castView(view, R.id.liuyan_vg, "field 'liuyanVg'");
        view = finder.findRequiredView(source, R.id.shoucang_vg, "field 'shoucangVg'");
        target.shoucangVg = finder.castView(view, R.id.shoucang_vg, "field 'shoucangVg'");
        view = finder.findRequiredView(source, R.id.fenxiang_vg, "field 'fenxiangVg'");
        target.fenxiangVg = finder.castView(view, R.id.fenxiang_vg, "field 'fenxiangVg'");
    }

    @Override
    public void unbind(T target) {
        // After this, the holder's view fields are null, so touching them before another bind
        // would throw a NullPointerException.
        target.imageIv = null;
        target.titleTv = null;
        target.otherTv = null;
        target.numTv = null;
        target.dateTv = null;
        target.liuyanVg = null;
        target.shoucangVg = null;
        target.fenxiangVg = null;
    }
}
