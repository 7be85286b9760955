/*
 * Carries a redirect target, made of a content id, a type and a URL, together with share fields,
 * and derives a ShareBean from the share fields the same way AliJsonData does. Only the getters
 * for sharePosterThumb and shareBean compute anything. Every other member stores and returns its
 * value unchanged.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

import com.pelmevex.app189411.utils.StringsUtlis;

public class RedirectBean {

    private int contentID;
    private int type;
    private String url;
    private String shareType;
    private String shareTitle;
    private String shareDescription;
    private String shareThumb;
    private String shareUrl;
    private ShareBean shareBean;
    private String sharePosterThumb;
    /**
     * When sharePosterThumb is null or empty, it is derived from shareThumb with
     * StringsUtlis.initPosterThumb and cached in the field; the setter overrides the cached value.
     */
    public String getSharePosterThumb() {
        if (TextUtils.isEmpty(sharePosterThumb)) {
            sharePosterThumb = StringsUtlis.initPosterThumb(shareThumb);
        }
        return sharePosterThumb;
    }

    public void setSharePosterThumb(String sharePosterThumb) {
        this.sharePosterThumb = sharePosterThumb;
    }

    /**
     * Prints the stored shareBean field as it is, so the output shows null until getShareBean has
     * built one.
     */
    @Override
    public String toString() {
        return "RedirectBean{" +
                "contentID=" + contentID +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", shareType='" + shareType + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareDescription='" + shareDescription + '\'' +
                ", shareThumb='" + shareThumb + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareBean=" + shareBean +
                '}';
    }

    /**
     * A non-empty shareUrl yields a fresh ShareBean on every call, with the poster thumb filled in
     * by getSharePosterThumb. A null or empty shareUrl returns the last built bean, or null if
     * none exists.
     */
    public ShareBean getShareBean() {
        if (!TextUtils.isEmpty(shareUrl)) {
            shareBean = new ShareBean(shareTitle, shareDescription, shareThumb, shareUrl, getSharePosterThumb());
        }
        return shareBean;
    }

    public int getContentID() {
        return contentID;
    }

    public void setContentID(int contentID) {
        this.contentID = contentID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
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
}
