/*
 * Fixed addresses: the API root, bases for share pages, live stream addresses for three channels,
 * and one further page.
 */
package com.pelmevex.app189411.config;

public class UrlConfig {

    /**
     * API地址
     */
    public static final String ROOT_API = "http://api.broadcast.example/api/v1/";
    /**
     * 分享地址分享
     */
    public static final String SHARE_URL = "http://api.broadcast.example/wap/member/incode";
    /**
     * 分享新闻
     */
    public static final String SHARE_NEWS = "http://wap.broadcast.example/news.html?id=";

    public static final String SHARE_VIDEO = "http://wap.broadcast.example/video.html?id=";

    public static final String TV_NEWS = "http://live.stream.example/live/c003.m3u8";
    public static final String TV_PUBLIC = "http://live.stream.example/live/c004.m3u8";
    public static final String TV_TOURISM_ECONOMY = "http://live.stream.example/live/c005.m3u8";


    /**
     * 其他地址
     */
    public static final String ZQ_TT = "http://app.newsportal.example/cjyun/zq_tt.html";
}
