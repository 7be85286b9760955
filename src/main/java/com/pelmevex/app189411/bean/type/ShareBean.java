/*
 * Carries share content as five strings: id, title, titleUrl, imageUrl and text. The constructor
 * sets all of them once, and they are exposed only through getters.
 */
package com.pelmevex.app189411.bean.type;

/**
 * Share content passed between pages as JSON.
 */
public class ShareBean {
    private String id;
    private String title;
    private String titleUrl;
    private String imageUrl;
    private String text;

    /**
     * With no setters, a ShareBean cannot be changed after construction; to alter a field, build a
     * new one.
     */
    public ShareBean(String id, String title, String titleUrl, String imageUrl, String text) {
        this.id = id;
        this.title = title;
        this.titleUrl = titleUrl;
        this.imageUrl = imageUrl;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }
}
