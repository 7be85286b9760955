/*
 * Finds each required child view of the item by id, casts it to its declared widget type and
 * stores it in the matching field of the target holder. unbind sets all nine of those fields back
 * to null, so the holder no longer references the item's views. A view that is missing from the
 * source is reported with the field name given in the description string.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;

public class ItemGBLMRVH$$ViewBinder<T extends ItemGBLMRVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.<TextView>castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.qishu_tv, "field 'qishuTv'");
        target.qishuTv = finder.<TextView>castView(view, R.id.qishu_tv, "field 'qishuTv'");
        view = finder.findRequiredView(source, R.id.bz_tv, "field 'bzTv'");
        target.bzTv = finder.<TextView>castView(view, R.id.bz_tv, "field 'bzTv'");
        view = finder.findRequiredView(source, R.id.shiqu_tv, "field 'shiquTv'");
        target.shiquTv = finder.<TextView>castView(view, R.id.shiqu_tv, "field 'shiquTv'");
        view = finder.findRequiredView(source, R.id.liuyan_vg, "field 'liuyanVg'");
        target.liuyanVg = finder.<FrameLayout>castView(view, R.id.liuyan_vg, "field 'liuyanVg'");
        view = finder.findRequiredView(source, R.id.shoucang_vg, "field 'shoucangVg'");
        target.shoucangVg = finder.<FrameLayout>castView(view, R.id.shoucang_vg, "field 'shoucangVg'");
        view = finder.findRequiredView(source, R.id.fenxiang_vg, "field 'fenxiangVg'");
        target.fenxiangVg = finder.<FrameLayout>castView(view, R.id.fenxiang_vg, "field 'fenxiangVg'");
        view = finder.findRequiredView(source, R.id.play_vg, "field 'playVg'");
        target.playVg = finder.<FrameLayout>castView(view, R.id.play_vg, "field 'playVg'");
        // titleRightHelper is declared as a plain View, so it is stored without a cast.
        view = finder.findRequiredView(source, R.id.title_right_helper, "field 'titleRightHelper'");
        target.titleRightHelper = view;
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.qishuTv = null;
        target.bzTv = null;
        target.shiquTv = null;
        target.liuyanVg = null;
        target.shoucangVg = null;
        target.fenxiangVg = null;
        target.playVg = null;
        target.titleRightHelper = null;
    }
}
