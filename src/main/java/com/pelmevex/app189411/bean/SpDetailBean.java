/*
 * Holds the detail of one video as read-only strings: id, title, cover image, a short description,
 * the video url and the body content.
 */
package com.pelmevex.app189411.bean;

/**
 * Video detail: title, cover, description, video url and body html.
 */
public class SpDetailBean {
    private String id;
    private String title;
    private String cover;
    /**
     * The description field is named describe, so its getter is getDescribe.
     */
    private String describe;
    private String url;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDescribe() {
        return describe;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
