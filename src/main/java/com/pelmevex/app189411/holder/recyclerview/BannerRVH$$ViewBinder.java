/*
 * Looks up the required banner view in the given source by its id, casts it to Banner and stores
 * it on the holder; unbind clears that field again.
 */
package com.pelmevex.app189411.holder.recyclerview;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.Banner;

public class BannerRVH$$ViewBinder<T extends BannerRVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.<Banner>castView(view, R.id.banner, "field 'banner'");
    }

    @Override
    public void unbind(T target) {
        target.banner = null;
    }
}
