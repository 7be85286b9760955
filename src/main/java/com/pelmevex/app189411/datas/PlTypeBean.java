/*
 * Pairs a mutable id and type, and maps a content-type key to a Chinese comment-details page
 * title. Only news, video, photo and live have their own title; every other key, tv and radio
 * included, gets the generic one.
 */
package com.pelmevex.app189411.datas;

import android.text.TextUtils;

public class PlTypeBean {
    public static final String NEWS = "news";
    public static final String PHOTO = "photo";
    public static final String VIDEO = "video";
    public static final String LIVE = "live";
    public static final String TV = "tv";
    public static final String RADIO = "radio";
    public static final String HOME_TOP_TYPE = "1";
    private String id;
    private String type;

    public static String getTitle(String content) {
        // A null key would make the string switch throw NullPointerException, so null and empty
        // both become the empty string, which falls to the default title.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        switch (content) {
            case NEWS:
                return "新闻评论详情";
            case VIDEO:
                return "视频评论详情";
            case PHOTO:
                return "图片评论详情";
            case LIVE:
                return "直播评论详情";
            default:
                return "评论详情";
        }
    }

    public PlTypeBean(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
