/*
 * Holds the details of one TV programme: id, title, video url, image and the title, url, thumbnail
 * and description used for sharing. Every field is a read-only string, and no constructor or
 * setter assigns them.
 */
package com.pelmevex.app189411.bean;

/**
 * TV programme detail: video url, cover and share fields.
 */
public class TvDetailBean {
    private String id;
    private String title;
    private String url;
    private String image;
    private String share_title;
    private String share_url;
    private String share_thumb;
    private String share_description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getShare_description() {
        return share_description;
    }
}
