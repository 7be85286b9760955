/*
 * Pairs a content id with a type key and maps a type key to the title shown on a comment-detail
 * screen.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.util.TextUtils;

//type: 'news', 'video', 'photo', 'live', 'radio','tv',  id :内容id
public class PlTypeBean {
    public static final String TV = "tv";
    public static final String NEWS = "news";
    public static final String VIDEO = "video";
    public static final String RADIO = "radio";
    public static final String PHOTO = "photo";
    public static final String LIVE = "live";
    private String id;
    private String type;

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

    public static String getTitle(String type) {
        // Switching on a null String throws NullPointerException, so an empty or null type is
        // swapped for "" and ends up in the default branch.
        if (TextUtils.isEmpty(type)) {
            type = "";
        }
        // TV and RADIO have no case of their own, so getTitle("radio") returns the generic default
        // title, as does any unknown key.
        switch (type) {
            case NEWS:
                return "新闻评论详情";
            case PHOTO:
                return "图片评论详情";
            case VIDEO:
                return "视频评论详情";
            case LIVE:
                return "直播评论详情";
            default:
                return "评论详情";
        }
    }
}
