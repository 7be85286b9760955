/*
 * Carries the content of a share action. The constructor sets title, titleUrl, text, imagePath and
 * url, and getters expose all nine fields.
 */
package com.pelmevex.app189411.bean.type;

/**
 * One-key share content; image url, comment, site and site url are never set and stay null.
 */
public class OksBean {
    private String title;
    private String titleUrl;
    private String text;
    /**
     * imagePath and imageUrl are separate fields; only imagePath can be given through the
     * constructor.
     */
    private String imagePath;
    private String url;
    private String imageUrl;
    private String comment;
    private String site;
    private String siteUrl;

    /**
     * Arguments are stored as given, so a null passed in comes straight back from the matching
     * getter.
     */
    public OksBean(String title, String titleUrl, String text, String imagePath, String url) {
        this.title = title;
        this.titleUrl = titleUrl;
        this.text = text;
        this.imagePath = imagePath;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getText() {
        return text;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getComment() {
        return comment;
    }

    public String getSite() {
        return site;
    }

    public String getSiteUrl() {
        return siteUrl;
    }
}
