/*
 * Describes a home video entry as a TypeBean row fixed to layout R.layout.item_iv3. It holds id,
 * title, cover, media url, tag, source, update time, visits and four share strings, all read-only.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Home video row played in the list; the server spells the media field "meida".
 */
public class SpHomeBean extends TypeBean {
    private String id;
    private String title;
    private String cover;
    /**
     * The getter keeps this spelling as getMeida.
     */
    private String meida;
    private String tag;
    private String source;
    private String updated_at;
    /**
     * visits is a String here, unlike the int in SpBean.
     */
    private String visits;
    private String share_title;
    private String share_url;
    private String share_thumb;
    private String share_description;

    /**
     * item_iv3 is also the layout RtHomeBean1 picks for views "5", so both kinds share a row
     * layout.
     */
    @Override
    public int getApiType() {
        return R.layout.item_iv3;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getMeida() {
        return meida;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getVisits() {
        return visits;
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
