/*
 * Describes a TV programme as a TypeBean row with layout R.layout.item_tv_tv: id, tid, channel,
 * title, thumbnail, media url and visits.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * TV programme row.
 */
public class TvBean extends TypeBean {
    private String id;
    private String tid;
    private String channel;
    private String title;
    private String thumb;
    private String media;
    private String visits;

    @Override
    public int getApiType() {
        return R.layout.item_tv_tv;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * channel is the only field with a setter, so it can be overwritten while all other fields
     * stay as filled.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getMedia() {
        return media;
    }

    public String getVisits() {
        return visits;
    }
}
