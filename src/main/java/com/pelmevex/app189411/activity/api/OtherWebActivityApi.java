/*
 * Opens a page in a web screen with its own title bar. The info passed to the screen is either a
 * JSON RtHomeBean1 or a plain URL. The bean is decoded before super.initView, so getDefault can
 * use it when it picks the URL. The right title-bar button shares the bean's share fields when
 * both its title and URL are set; otherwise it shares the page title and the description captured
 * in onWebTitle. A completed share calls the page's wxshare_back function.
 */
package com.pelmevex.app189411.activity.api;

import android.webkit.WebView;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.impl.main.ApiActivity;
import com.pelmevex.app189411.util.MoreUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.pelmevex.app189411.view.TitleBar2;

import java.util.HashMap;

public class OtherWebActivityApi<T extends OtherWebActivityApi, A extends ApiActivity> extends OutWebActivityApi<T, A> {
    private RtHomeBean1 bean;
    @Bind(R.id.title_bar)
    TitleBar2 titleBar;
    private String title;
    private String description;
    private PlatformActionListener listener;
    private String url;

    public OtherWebActivityApi(A activity) {
        super(activity);
    }

    @Override
    public void initView() {
        bean = decode(getInfo(), RtHomeBean1.class);
        super.initView();
        setTopViewColor(0);
        showPlBottomView(false);
        titleBar.setLeftIvListener(v -> getActivity().finish());
        titleBar.setRightIvListener(v -> {
            // Falls back when there is no bean or it lacks a share title or share URL. The
            // fallback uses the page title and getUrl with no thumbnail.
            if (bean == null || TextUtils.isEmpty(bean.getShare_title()) || TextUtils.isEmpty(bean.getShare_url())) {
                MoreUtil.share(getPlatformActionListener(), title, getUrl(), null, description);
            } else {
                MoreUtil.share(getPlatformActionListener(), bean.getShare_title(), bean.getShare_url(), bean.getShare_thumb(), bean.getShare_description());
            }
        });
    }

    /**
     * Built on first use and reused after that, so every share from this screen reports to the
     * same listener.
     */
    private PlatformActionListener getPlatformActionListener() {
        if (listener == null) {
            listener = new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    e("分享成功");
                    loadUrl("javascript:wxshare_back()");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    e("分享失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    e("取消分享");
                }
            };
        }
        return listener;
    }

    @Override
    protected String getDefault() {
        // Resolved once and cached in url: the bean's url when the info decoded, otherwise the raw
        // info string. An empty result is worked out again on the next call.
        if (TextUtils.isEmpty(url)) {
            if (bean != null) {
                url = bean.getUrl();
            } else {
                url = getInfo();
            }
        }
        return url;
    }

    @Override
    public String getUrl() {
        return getDefault();
    }

    @Override
    public Integer getRootViewResId() {
        return R.layout.view_other_web;
    }

    @Override
    protected void onWebTitle(WebView view, String title) {
        super.onWebTitle(view, title);
        this.title = title;
        titleBar.setCenterText(title);
        // Refreshed each time the page title changes, so a fallback share uses the title and
        // description from the latest page.
        description = getDescription();
    }
}
