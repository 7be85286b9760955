/*
 * Builds ShareSDK one-key share panels from the app's content beans. Each bean overload picks a
 * title, link, text and image from its fields and checks some of them. It then funnels into the
 * four-string show, which drops the share when the title or link is empty, wraps the values in an
 * OksBean and configures an OnekeyShare from it. The panel opens against the Application context
 * stored by init, so init must run first. Without that context, or without a network, nothing is
 * shown.
 */
package com.pelmevex.app189411.util;

import android.app.Application;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelmevex.app189411.bean.GBLMBean;
import com.pelmevex.app189411.bean.RtHomeBean1;
import com.pelmevex.app189411.bean.SpBean;
import com.pelmevex.app189411.bean.SpHomeBean;
import com.pelmevex.app189411.bean.TvBean;
import com.pelmevex.app189411.bean.type.OksBean;
import com.pelmevex.app189411.bean.type.ShareBean;
import com.leo.corelibrary.utils.ToastUtil;

import java.util.HashMap;

/**
 * 一键分享<br>
 * <p>
 * init() 初始化<br>
 * show() 显示分享 <br>
 * <p>
 * show() 重载：<br>
 * 一、传入 ShareBean<br>
 * 二、传入分享需要的参数<br>
 * 三、传入分享需要的内容和事件回调<br>
 *
 */
public class OneKeyShareUtil {

    /**
     * Set only by init; the private show refuses to open the panel while this is null.
     */
    private static Context mContext;

    public static void init(Application app) {
        mContext = app;
    }

    /**
     * Dispatches on the runtime type to the matching overload; null, ShareBean and any unlisted
     * type fall through and nothing happens.
     */
    public static void show(Object o) {
        if (o instanceof RtHomeBean1) {
            show((RtHomeBean1) o);
        } else if (o instanceof SpHomeBean) {
            show((SpHomeBean) o);
        } else if (o instanceof GBLMBean) {
            show((GBLMBean) o);
        } else if (o instanceof SpBean) {
            show((SpBean) o);
        } else if (o instanceof TvBean) {
            show((TvBean) o);
        }
    }

    /**
     * The link comes from the type code: the news page for "1" and unknown codes, the video page
     * for "3", and the bean's own share fields for "9"; "2", "4", "5" and "6" share nothing.
     */
    public static void show(RtHomeBean1 rtHomeBean1) {
        if (TextUtils.isNull(rtHomeBean1) || TextUtils.isEmpty(rtHomeBean1.getType()))
            return;
        switch (rtHomeBean1.getType()) {
            case "1":
                show(rtHomeBean1.getTitle(),
                        "http://wap.tv.example/news.html?id=" + rtHomeBean1.getId(),
                        rtHomeBean1.getContent(), rtHomeBean1.getThumb());
                break;
            case "2":
                break;
            case "3":
                show(rtHomeBean1.getTitle(),
                        "http://wap.tv.example/video.html?id=" + rtHomeBean1.getId(),
                        rtHomeBean1.getContent(), rtHomeBean1.getThumb());
                break;
            case "4":
            case "5":
            case "6":
                break;
            // This requires title, share_thumb and id, yet it shares the share_* fields, so an
            // empty share_title or share_url is only stopped by the four-string show.
            case "9":
                if (TextUtils.isNull(rtHomeBean1) ||
                        TextUtils.isEmpty(rtHomeBean1.getTitle()) ||
                        TextUtils.isEmpty(rtHomeBean1.getShare_thumb()) ||
                        TextUtils.isEmpty(rtHomeBean1.getId()))
                    return;
                show(rtHomeBean1.getShare_title(), rtHomeBean1.getShare_url(),
                        rtHomeBean1.getShare_description(), rtHomeBean1.getShare_thumb());
                break;
            default:
                show(rtHomeBean1.getTitle(),
                        "http://wap.tv.example/news.html?id=" + rtHomeBean1.getId(),
                        rtHomeBean1.getContent(), rtHomeBean1.getThumb());
                break;
        }
    }

    /**
     * Requires title, share thumbnail and share URL, but shares share_title, so an empty
     * share_title still ends the share in the four-string show.
     */
    public static void show(SpHomeBean spHomeBean) {
        if (TextUtils.isNull(spHomeBean) || TextUtils.isEmpty(spHomeBean.getTitle()) ||
                TextUtils.isEmpty(spHomeBean.getShare_thumb()) ||
                TextUtils.isEmpty(spHomeBean.getShare_url()))
            return;
        show(spHomeBean.getShare_title(), spHomeBean.getShare_url(),
                spHomeBean.getShare_description(), spHomeBean.getShare_thumb());
    }

    /**
     * Same pattern as the SpHomeBean case, but it requires the id instead of the share URL; an
     * empty share_url is left to the four-string show's check.
     */
    public static void show(GBLMBean gblmBean) {
        if (TextUtils.isNull(gblmBean) || TextUtils.isEmpty(gblmBean.getTitle()) ||
                TextUtils.isEmpty(gblmBean.getShare_thumb()) ||
                TextUtils.isEmpty(gblmBean.getId()))
            return;
        show(gblmBean.getShare_title(), gblmBean.getShare_url(),
                gblmBean.getShare_description(), gblmBean.getShare_thumb());
    }

    /**
     * ee resolves to its Object overload here, so the bean is logged as encoded JSON before its
     * title, link, text and image URL are shared.
     */
    public static void show(ShareBean shareBean) {
        if (shareBean == null) return;
        ee("ShareBean", shareBean);
        OneKeyShareUtil.show(shareBean.getTitle(), shareBean.getTitleUrl(), shareBean.getText(),
                shareBean.getImageUrl());
    }

    /**
     * Only share title and thumbnail are required; an empty share_url is caught by the four-string
     * show.
     */
    public static void show(SpBean spBean) {
        if (TextUtils.isNull(spBean) || TextUtils.isEmpty(spBean.getShare_title()) ||
                TextUtils.isEmpty(spBean.getShare_thumb())) return;
        show(spBean.getShare_title(), spBean.getShare_url(), spBean.getShare_description(),
                spBean.getShare_thumb());
    }

    /**
     * Builds a VOD page link from tid and id; tid 3 and id 42 give vod.html?tid=3&id=42.
     */
    public static void show(TvBean tvBean) {
        ShareBean shareBean = new ShareBean(tvBean.getId(), tvBean.getTitle(),
                "http://wap.tv.example/vod.html?tid=" + tvBean.getTid() + "&id=" + tvBean.getId(),
                tvBean.getThumb(), null);
        show(shareBean);
    }

    /**
     * Title and link are mandatory; text and image may be empty. titleUrl is passed to the OksBean
     * constructor twice.
     */
    public static void show(PlatformActionListener listener, String title, String titleUrl,
                            String text, String imagePath) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(titleUrl)) return;
        OksBean oksBean = new OksBean(title, titleUrl, text, imagePath, titleUrl);
        show(oksBean, listener);
    }

    public static void show(String title, String titleUrl, String text, String imagePath) {
        show(null, title, titleUrl, text, imagePath);
    }

    public static void show(OksBean oksBean) {
        show(oksBean, null);
    }

    /**
     * A fresh instance is made only to reach the instance helpers. Without a listener, a default
     * one just logs success, failure or cancel. A null OksBean gives no OnekeyShare, so the
     * callback is skipped and show(oks) logs and returns.
     */
    public static void show(OksBean oksBean, PlatformActionListener listener) {
        OneKeyShareUtil oneKeyShareUtil = new OneKeyShareUtil();
        OnekeyShare oks = oneKeyShareUtil.initWebBean(oksBean);
        if (oks != null) {
            oks.setCallback((listener == null) ? (new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i,
                                       HashMap<String, Object> hashMap) {
                    LogUtil.e(this, "分享成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    LogUtil.e(this, "分享失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    LogUtil.e(this, "取消分享");
                }
            }) : listener);
        }
        oneKeyShareUtil.show(oks);
    }

    /**
     * Copies each OksBean field onto a new OnekeyShare and falls back to the fixed site name when
     * none is given; a null bean returns null.
     */
    private OnekeyShare initWebBean(OksBean oksBean) {
        OnekeyShare oks;
        if (oksBean != null) {
            oks = new OnekeyShare();
            // Turns off single sign-on authorization for the platforms.
            oks.disableSSOWhenAuthorize();
            oks.setTitle(oksBean.getTitle());
            oks.setTitleUrl(oksBean.getTitleUrl());
            oks.setText(oksBean.getText());
            oks.setImagePath(oksBean.getImagePath());
            oks.setUrl(oksBean.getUrl());
            oks.setImageUrl(oksBean.getImageUrl());
            oks.setComment(oksBean.getComment());
            if (TextUtils.isEmpty(oksBean.getSite())) {
                oks.setSite("示例频道");
            } else {
                oks.setSite(oksBean.getSite());
            }
            oks.setSiteUrl(oksBean.getSiteUrl());
        } else {
            oks = null;
            LogUtil.e(this, "分享信息不能为空");
        }
        return oks;
    }

    /**
     * The panel opens only when the config and the stored context both exist and the network is
     * available; each failed check logs or toasts, then returns.
     */
    private void show(OnekeyShare oks) {
        if (oks == null || mContext == null) {
            LogUtil.e(this, "oks 或者 context 为空");
            return;
        }
        if (!NetUtils.isAvailable()) {
            ToastUtil.show("请检查您的网络…");
            return;
        }
        oks.show(mContext);
    }

    private static void e(String describe) {
        LogUtil.e("OneKeyShareUtil", describe);
    }

    private static void ee(String key, Object value) {
        LogUtil.e("OneKeyShareUtil", key + ": " + GsonDecodeUtil.encode(value));
    }

    /**
     * String arguments bind to this overload at compile time and are logged as is, without
     * encoding.
     */
    private static void ee(String key, String value) {
        LogUtil.e("OneKeyShareUtil", key + ": " + value);
    }

}
