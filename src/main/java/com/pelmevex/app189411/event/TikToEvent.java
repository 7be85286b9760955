/*
 * Bus event for a short video action. The type is fixed by the constructor, the payload fields
 * start null and are filled by setters afterwards, and a receiver reads getType first to know
 * which getters hold values.
 */
package com.pelmevex.app189411.event;

/**
 * An action on a short video page: type is "zan", "pl", "ly", "share", "title" or "biaoqian";
 * the other fields carry what that action needs.
 */
public class TikToEvent {

    /**
     * The only field without a setter, so an event never changes its action.
     */
    private String type;
    /**
     * id and num are plain strings; nothing here checks that they are numeric.
     */
    private String id;
    private String num;
    private String title;
    /**
     * The five share fields travel together; any left unset reaches the receiver as null.
     */
    private String shareTitle;
    private String shareUrl;
    private String shareImg;
    private String shareContent;
    private String sharePosterThumb;

    public TikToEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getSharePosterThumb() {
        return sharePosterThumb;
    }

    public void setSharePosterThumb(String sharePosterThumb) {
        this.sharePosterThumb = sharePosterThumb;
    }
}
