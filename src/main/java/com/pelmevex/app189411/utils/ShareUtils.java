/*
 * Starts a ShareSDK web-page share on one of four platforms picked by a short code. The code-based
 * overloads build the share parameters with getShareParams and pass them, with a platform name, to
 * the three-argument share. That overload looks up the platform, attaches a listener and starts
 * the share. The seven-argument overload stores the caller's callback in a static field and
 * attaches myListener, which forwards completion, error and cancel to that callback. Because the
 * callback is static, all shares use the same one, and only the next seven-argument call replaces
 * it.
 */
package com.pelmevex.app189411.utils;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.geya.jbase.uiview.ToastUtil;

import java.util.HashMap;

public class ShareUtils {
    /**
     * Only the seven-argument share writes this field, and nothing here clears it. It is null
     * until that call, so myListener checks it before each forward.
     */
    private static onShareResults mOnShareResults;

    private static String url;


    /**
     * This callback carries no details: the platform, action code, result map and throwable that
     * ShareSDK reports are all dropped before these methods are called.
     */
    public interface onShareResults {
        public void onComplete();

        public void onError();

        public void onCancel();
    }

    /**
     * A single shared adapter that only the seven-argument share attaches. Each method checks for
     * null, so a null listenerResult simply drops the result.
     */
    private static PlatformActionListener myListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (mOnShareResults != null) {
                mOnShareResults.onComplete();
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (mOnShareResults != null) {
                mOnShareResults.onError();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (mOnShareResults != null) {
                mOnShareResults.onCancel();
            }
        }
    };


    /**
     * Only the codes "QQ", "WX", "PYQ" and "WB" start a share. "KJ" and any other code do nothing.
     * Results go to the passed listener.
     */
    public static void share(String type, String title, String targetUrl, String imgurl, String cont, PlatformActionListener listener) {
        url = targetUrl;
        // type must be non-null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "QQ":
                share(QQ.NAME, getShareParams(title, targetUrl, imgurl, cont), listener);
                break;
            case "KJ":
                break;
            case "WX":
                share(Wechat.NAME, getShareParams(title, targetUrl, imgurl, cont), listener);
                break;
            case "PYQ":
                share(WechatMoments.NAME, getShareParams(title, targetUrl, imgurl, cont), listener);
                break;
            case "WB":
                share(SinaWeibo.NAME, getShareParams(title, targetUrl, imgurl, cont), listener);
                break;
        }
    }

    public static void share(String type, String title, String targetUrl, String imgurl, String cont, PlatformActionListener listener, onShareResults listenerResult) {
        // Stored before the share starts so that myListener can reach it when ShareSDK reports
        // back.
        mOnShareResults = listenerResult;
        url = targetUrl;
        switch (type) {
            case "QQ":
                // myListener is attached here, so the result reaches listenerResult as onComplete,
                // onError or onCancel.
                share(QQ.NAME, getShareParams(title, targetUrl, imgurl, cont), myListener);
                break;
            case "KJ":
                break;
            case "WX":
                share(Wechat.NAME, getShareParams(title, targetUrl, imgurl, cont), myListener);
                break;
            case "PYQ":
                share(WechatMoments.NAME, getShareParams(title, targetUrl, imgurl, cont), myListener);
                break;
            case "WB":
                share(SinaWeibo.NAME, getShareParams(title, targetUrl, imgurl, cont), myListener);
                break;
        }
    }

    public static void share(String platformName, Platform.ShareParams shareParams, PlatformActionListener listener) {
        // An empty name or null params returns without sharing and without calling any listener.
        if (TextUtils.isEmpty(platformName) || shareParams == null) return;
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            // When ShareSDK has no platform for the name, its cache is cleared and a short toast
            // asks the user to retry later. The listener is not called.
            ShareSDK.deleteCache();
            ToastUtil.showShort("初始化失败，请稍后重试");
            return;
        }
        // The listener must be set before share so that this share's callbacks reach it.
        platform.setPlatformActionListener(listener);
        platform.share(shareParams);
    }

    private static Platform.ShareParams getShareParams(String title, String targetUrl, String imageUrl, String content) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        // targetUrl serves as both the title link and the share link.
        sp.setTitleUrl(targetUrl);
        sp.setImageUrl(imageUrl);
        sp.setText(content);
        sp.setUrl(targetUrl);
        // The site name and site URL are the same for every share.
        sp.setSite("示例频道");
        sp.setSiteUrl("http://www.site.example/");
        // 网页分享
        sp.setShareType(4);
        return sp;
    }
}
