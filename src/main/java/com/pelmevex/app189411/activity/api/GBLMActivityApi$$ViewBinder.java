/*
 * Binds the ten view fields of GBLMActivityApi from a layout and clears them again. bind looks up
 * each id through the Finder, which requires the view to exist, then casts it to the field's type.
 * The quoted field description is what the Finder reports if the lookup or the cast fails. unbind
 * sets every bound field back to null so the target keeps no references to the old views.
 */
package com.pelmevex.app189411.activity.api;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.view.IndicatorRecyclerViewPager;
import com.pelmevex.app189411.view.TitleBar2;

public class GBLMActivityApi$$ViewBinder<T extends GBLMActivityApi> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Reused for every lookup: each required view is fetched, then cast before it is stored on
        // the target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = (TitleBar2) finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.image_iv, "field 'imageIv'");
        target.imageIv = (ImageView) finder.castView(view, R.id.image_iv, "field 'imageIv'");
        view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = (View) finder.findRequiredView(source, R.id.zhubo_tv, "field 'zhuboTv'");
        target.zhuboTv = (TextView) finder.castView(view, R.id.zhubo_tv, "field 'zhuboTv'");
        view = (View) finder.findRequiredView(source, R.id.bofang_tv, "field 'bofangTv'");
        target.bofangTv = (TextView) finder.castView(view, R.id.bofang_tv, "field 'bofangTv'");
        view = (View) finder.findRequiredView(source, R.id.qishu_tv, "field 'qishuTv'");
        target.qishuTv = (TextView) finder.castView(view, R.id.qishu_tv, "field 'qishuTv'");
        view = (View) finder.findRequiredView(source, R.id.zhubo, "field 'zhubo'");
        target.zhubo = (TextView) finder.castView(view, R.id.zhubo, "field 'zhubo'");
        view = (View) finder.findRequiredView(source, R.id.bofang, "field 'bofang'");
        target.bofang = (TextView) finder.castView(view, R.id.bofang, "field 'bofang'");
        view = (View) finder.findRequiredView(source, R.id.qishu, "field 'qishu'");
        target.qishu = (TextView) finder.castView(view, R.id.qishu, "field 'qishu'");
        // The pager is cast to the app's IndicatorRecyclerViewPager, so the layout must use that
        // view class under this id or castView fails.
        view = (View) finder.findRequiredView(source, R.id.indicator_pager_view, "field 'indicatorPagerView'");
        target.indicatorPagerView = (IndicatorRecyclerViewPager) finder.castView(view, R.id.indicator_pager_view, "field 'indicatorPagerView'");
    }

    /**
     * Must mirror bind: every field bound there is nulled here, so adding a binding means adding a
     * matching line below.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.imageIv = null;
        target.titleTv = null;
        target.zhuboTv = null;
        target.bofangTv = null;
        target.qishuTv = null;
        target.zhubo = null;
        target.bofang = null;
        target.qishu = null;
        target.indicatorPagerView = null;
    }
}
