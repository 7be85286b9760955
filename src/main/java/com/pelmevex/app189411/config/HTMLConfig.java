/*
 * Names for the JavaScript bridge objects and for the HTML pages bundled in the app's assets, plus
 * the prefix that turns a page name into a loadable address.
 */
package com.pelmevex.app189411.config;

public class HTMLConfig {
    /**
     * JS名称
     */
    public static final String ANDROID_OBJECT = "AndroidHTMLJSONObject";
    public static final String ANDROID_ITEM = "AndroidHTMLJSONItem";


    public static final String ABOUNT_US = "about_us.html";
    public static final String HELP = "帮助与反馈.html";
    public static final String SHOUCANG = "我的收藏.html";
    public static final String MSG = "我的消息.html";
    public static final String NEWS_DETAIL = "news_detail.html";
    public static final String BBS_DETAIL = "bbs_thread_detail.html";

    public static final String ASSET_ROOT = "file:///android_asset/";
}
