/*
 * Screen for a report album, built from a ZyBean decoded from the launch info. A header shows an
 * avatar, a name and a job title, above a two-tab indicator pager. One tab is a refreshable list
 * of related reports; the other is a text view holding the person's biography. One CoreDispatcher
 * receives the ApiUtil responses: list data fills the first tab, and the detail fills the header
 * and the biography tab.
 */
package com.pelmevex.app189411.activity.api;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.BgjBean;
import com.pelmevex.app189411.bean.ZyBean;
import com.pelmevex.app189411.impl.api.activity.InitActivityApi;
import com.pelmevex.app189411.impl.api.other.CoreDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.PicassoUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.IndicatorRecyclerViewPager;
import com.pelmevex.app189411.view.RefreshView;
import com.pelmevex.app189411.view.TitleBar2;

import java.util.List;

/**
 * com.pelmevex.app189411.activity.api.BgjActivityApi.java
 */
public class BgjActivityApi<T extends BgjActivityApi, A extends ApiActivity> extends InitActivityApi<T, A> {

    @Bind(R.id.title_bar)
    TitleBar2 titleBar;
    @Bind(R.id.image_iv)
    ImageView imageIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.text_tv)
    TextView textTv;
    @Bind(R.id.indicator_pager_view)
    IndicatorRecyclerViewPager indicatorPagerView;

    /**
     * Both are created in initViewPager: leftView takes list data, and rightView takes the
     * biography rendered from HTML.
     */
    private RefreshView leftView;
    private TextView rightView;

    private ZyBean bean;

    BgjActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.af_bgj;
    }

    @Override
    public void initView() {
        super.initView();
        bean = decode(getInfo(), ZyBean.class);
        // When decoding fails, bean is null, the title has an empty prefix, and the load listener
        // returns without requesting anything.
        titleBar.setCenterText(String.format("%s活动报告专辑", bean == null ? "" : bean.getTitle()));
        titleBar.setLeftIvListener(v -> getActivity().finish());
        initViewPager();
    }

    private void initViewPager() {
        indicatorPagerView.getIndicator().setLayoutTag(4099);
        leftView = newRefreshView("相关报道");
        rightView = getTextView("个人履历");
        indicatorPagerView.notifyDataSetChanged();
    }

    private TextView getTextView(String title) {
        View view = indicatorPagerView.getLayoutView(title, R.layout.of_sc_tv);
        return (TextView) findViewById(view, R.id.text_tv);
    }

    private RefreshView newRefreshView(String title) {
        return indicatorPagerView.getRefreshView(title).setNewCore(getNewCore(title)).
                setOnLoadListener((boolean refresh, CoreDispatcher core) -> {
                    if (bean == null) {
                        return;
                    }
                    // The header detail is requested only while the name view is still empty, so
                    // later refreshes fetch only the list data.
                    if (TextUtils.isEmpty(titleTv.getText())) {
                        ApiUtil.getBgjDetail(bean.getTitle(), core);
                    }
                    ApiUtil.getBgjData(bean.getCatid(), core);
                }).toRefreshLoading();
    }

    private CoreDispatcher getNewCore(String title) {
        return new CoreDispatcher() {
            @Override
            public void onBaseData(List datas) {
                super.onBaseData(datas);
                // Each batch of list results is appended to the related-reports tab.
                leftView.addAll(datas);
            }

            @Override
            public void onBgj(BgjBean bean) {
                super.onBgj(bean);
                // The avatar is loaded into imageIv, and the content string is parsed as HTML
                // before being shown in the biography tab.
                PicassoUtil.into(bean.getAvatar(), imageIv, imageIv);
                titleTv.setText(bean.getName());
                textTv.setText(bean.getJobtit());
                rightView.setText((Html.fromHtml(bean.getContent())));
            }
        };
    }
}
