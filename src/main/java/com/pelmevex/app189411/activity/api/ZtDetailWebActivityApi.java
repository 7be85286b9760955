/*
 * Shows a topic detail page in a web view, using the topic id passed in as the screen's info. Each
 * load calls ApiUtil.getZtDetail with that id. The response fills the ztDetail.html template and
 * remembers the share title, image, link and description. The title bar closes the screen on its
 * left button and shares with the stored values on its right button. The page title reported by
 * the web view is shown as the bar's center text.
 */
package com.pelmevex.app189411.activity.api;

import android.webkit.WebView;

import butterknife.Bind;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.api.other.JSONDispatcher;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.ApiUtil;
import com.pelmevex.app189411.util.MoreUtil;
import com.pelmevex.app189411.view.TitleBar2;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 专题详情页面
 *
 * @param <T> API类型
 * @param <A> Activity类型
 */
public class ZtDetailWebActivityApi <T extends ZtDetailWebActivityApi, A extends ApiActivity>
        extends AgentWebActivityApi<T, A> {

    private String id;
    private String share_title, share_image, share_url, share_desc;

    @Bind(R.id.title_bar)
    TitleBar2 titleBar;

    public ZtDetailWebActivityApi(A activity) {
        super(activity);
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_other_web;
    }

    @Override
    public void initView() {
        // The id is stored before super.initView runs, because toLoading sends this field to
        // ApiUtil.getZtDetail and needs it set before any load.
        id = getInfo();
        super.initView();
        // Load more is turned off here and again after every refresh, so the page only supports
        // pull-to-refresh.
        setEnableLoadMore(false);

        setTopViewColor(0);
        showPlBottomView(false);

        titleBar.setLeftIvListener(v -> getActivity().finish());
        // The share fields stay null until onShare has run for a load, so tapping share before
        // that passes null values to MoreUtil.share.
        titleBar.setRightIvListener(v -> MoreUtil.share(null, share_title, share_url,
                share_image, share_desc));
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout tkrl) {
        super.onRefresh(tkrl);
        setEnableLoadMore(false);
    }

    @Override
    public void toLoading(boolean isFastLoading) {
        super.toLoading(isFastLoading);
        // One dispatcher is created per load. Its callbacks overwrite the share fields and rebuild
        // the page, so the newest response replaces the earlier content.
        ApiUtil.getZtDetail(id, new JSONDispatcher() {
            @Override
            public void onShare(String title, String image, String url,
                                String desc) {
                super.onShare(title, image, url, desc);
                share_title = title;
                share_image = image;
                share_url = url;
                share_desc = desc;
                // Each received share value is passed to ee under its field name.
                ee("share_title", share_title);
                ee("share_image", share_image);
                ee("share_url", share_url);
                ee("share_desc", share_desc);
            }

            @Override
            public void onStringData(String name, String data) {
                super.onStringData(name, data);
                // The named JSON item and its data string are placed into the ztDetail.html
                // template, and the result is loaded into the web view.
                initHTML("ztDetail.html").initJSONItem(name)
                        .initJSONObj(data).loadHTML();
            }
        });
    }

    @Override
    protected void onWebTitle(WebView webView, String title) {
        super.onWebTitle(webView, title);
        // The bar shows whatever title the loaded page reports, so the title changes with the page
        // content.
        titleBar.setCenterText(title);
    }
}
