/*
 * Builds ShareSDK parameters for a web-page share and sends them to a platform chosen by name,
 * with static shortcuts for Weibo, QQ, WeChat and WeChat Moments. The instance methods supply
 * ThisApi's logging, JSON encoding and decoding, and toasts, each logging or toast call returning
 * getThis() for chaining.
 */
package com.pelmevex.app189411.helper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.pelmevex.app189411.impl.api.other.ThisApi;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.RunUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.leo.corelibrary.utils.ToastUtil;

public class ShareHelper<T extends ShareHelper> extends ThisApi<T> {

    public synchronized <R> R decode(String msg, Class<R> clz) {
        return GsonDecodeUtil.decode(msg, clz);
    }

    public synchronized <R> R decode(Object msg, Class<R> clz) {
        return GsonDecodeUtil.decode(msg, clz);
    }

    @Override
    public synchronized <D> void executeNon(D obj, RunApi<D> api) {
        RunUtil.executeNon(obj, api);
    }

    @Override
    public T e(Object msg) {
        LogUtil.e(this, msg);
        return getThis();
    }

    @Override
    public T ee(String msg, String str) {
        // Joins label and value as "msg: str" when both are non-empty. If one is empty, only the
        // other is logged, so ee("id", "") logs "id", and nothing is logged when both are empty.
        if (!TextUtils.isTrimEmpty(msg)) {
            if (!TextUtils.isTrimEmpty(str)) {
                return e(msg + ": " + str);
            }
            else {
                return e(msg);
            }
        }
        else if (!TextUtils.isTrimEmpty(str)) {
            return e(str);
        }
        return getThis();
    }

    @Override
    public T ee(String msg, Object obj) {
        // The object is encoded to JSON first, then logged the same way as the string form.
        return ee(msg, encode(obj));
    }

    @Override
    public String encode(Object msg) {
        return GsonDecodeUtil.encode(msg);
    }

    public T show(String msg) {
        // Empty messages are skipped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
        return getThis();
    }

    public static Platform.ShareParams getShareParams(String title, String titleUrl, String shareImg, String text) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        // titleUrl also serves as the page URL below, and the share type marks the share as a web
        // page.
        sp.setTitleUrl(titleUrl);
        sp.setImageUrl(shareImg);

        sp.setText(text);
        sp.setUrl(titleUrl);
        sp.setSite("示例站点");
        sp.setSiteUrl("http://www.site.example/");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        return sp;
    }

    public static void share(String method, Platform.ShareParams param, PlatformActionListener listener) {
        LogUtil.e("ShareHelper", "启动分享... ");
        // An empty platform name, or a null parameter or listener, makes the call do nothing
        // beyond the log line. The listener is set before share so that the platform's callbacks
        // reach it.
        if (!TextUtils.isEmpty(method) && !TextUtils.isNull(param) && !TextUtils.isNull(listener)) {
            Platform p = ShareSDK.getPlatform(method);
            p.setPlatformActionListener(listener);
            p.share(param);
        }
    }

    public static void shareSina(Platform.ShareParams param, PlatformActionListener listener) {
        share(SinaWeibo.NAME, param, listener);
    }

    public static void shareQQ(Platform.ShareParams param, PlatformActionListener listener) {
        share(QQ.NAME, param, listener);
    }

    public static void shareWechat(Platform.ShareParams param, PlatformActionListener listener) {
        share(Wechat.NAME, param, listener);
    }

    public static void shareWechatMoments(Platform.ShareParams param, PlatformActionListener listener) {
        share(WechatMoments.NAME, param, listener);
    }

}
