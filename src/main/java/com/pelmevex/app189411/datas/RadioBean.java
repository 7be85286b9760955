/*
 * Audio item of the floating player's play list, built in one constructor call with its id, title,
 * logo, stream URL, time and share fields. Only play can change afterwards, through setPlay, so
 * the playing mark can move between items while everything else stays fixed.
 */
package com.pelmevex.app189411.datas;

/**
 * Audio item in the floating player's play list; play marks the one playing.
 */
public class RadioBean {
    private String id;
    private String title;
    private String logo;
    private String url;
    /**
     * Kept as a String exactly as given; nothing here parses it.
     */
    private String time;
    private String share_title;
    private String share_description;
    private String share_thumb;
    private String share_url;
    /**
     * Poster image for sharing, separate from share_thumb.
     */
    private String sharePosterThumb;
    /**
     * Starts false because the constructor leaves it unset; setPlay is the only way to change it.
     */
    private boolean play;

    public RadioBean(String id, String title, String logo, String url, String time, String share_title, String share_description, String share_thumb, String share_url, String sharePosterThumb) {
        this.id = id;
        this.title = title;
        this.logo = logo;
        this.url = url;
        this.time = time;
        this.share_title = share_title;
        this.share_description = share_description;
        this.share_thumb = share_thumb;
        this.share_url = share_url;
        this.sharePosterThumb = sharePosterThumb;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_description() {
        return share_description;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSharePosterThumb() {
        return sharePosterThumb;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
