/*
 * Groups the values needed to share a link: title, description, thumb, URL, poster thumb and
 * platform. The fields are public and are also exposed through getters and setters, so both paths
 * read and write the same storage. The constructors set none, five or all six of these fields.
 */
package com.pelmevex.app189411.beans;

public class ShareBean {
    /**
     * Leaves every field null, so values come only from setters or from direct field writes.
     */
    public ShareBean() {
    }

    public ShareBean(String shareTitle, String shareDescription, String shareThumb, String shareUrl, String sharePosterThumb, String sharePlatform) {
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareThumb = shareThumb;
        this.shareUrl = shareUrl;
        this.sharePosterThumb = sharePosterThumb;
        this.sharePlatform = sharePlatform;
    }

    /**
     * AliJsonData and RedirectBean build their share data with this constructor. It leaves
     * sharePlatform null until setSharePlatform or the public field assigns it.
     */
    public ShareBean(String shareTitle, String shareDescription, String shareThumb, String shareUrl, String sharePosterThumb) {
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareThumb = shareThumb;
        this.shareUrl = shareUrl;
        this.sharePosterThumb = sharePosterThumb;
    }

    public String shareTitle;
    public String shareDescription;
    public String shareThumb;
    public String shareUrl;
    public String sharePosterThumb;
    public String sharePlatform;

    public String getSharePlatform() {
        return sharePlatform;
    }

    public void setSharePlatform(String sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareThumb() {
        return shareThumb;
    }

    public void setShareThumb(String shareThumb) {
        this.shareThumb = shareThumb;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSharePosterThumb() {
        return sharePosterThumb;
    }

    public void setSharePosterThumb(String sharePosterThumb) {
        this.sharePosterThumb = sharePosterThumb;
    }

    /**
     * Prints five of the six fields; sharePlatform does not appear in the output.
     */
    @Override
    public String toString() {
        return "ShareBean{" +
                "shareTitle='" + shareTitle + '\'' +
                ", shareDescription='" + shareDescription + '\'' +
                ", shareThumb='" + shareThumb + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", sharePosterThumb='" + sharePosterThumb + '\'' +
                '}';
    }
}
