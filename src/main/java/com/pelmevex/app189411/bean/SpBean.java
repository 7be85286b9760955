/*
 * Describes a video entry as a TypeBean row with layout R.layout.item_hk. It holds two ids, title,
 * image, description, visit count, creation time, video url and four share strings. getId returns
 * id, and tid is a second identifier kept apart from it.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * TV replay video row.
 */
public class SpBean extends TypeBean {
    private String id;
    private String tid;
    private String title;
    private String image;
    private String description;
    /**
     * visits is an int here, while SpHomeBean and TpHomeBean keep visits as a String.
     */
    private int visits;
    private String created_at;
    private String url;
    private String share_title;
    private String share_url;
    private String share_thumb;
    private String share_description;

    /**
     * Every instance reports item_hk, so the row type does not depend on the data.
     */
    @Override
    public int getApiType() {
        return R.layout.item_hk;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int getVisits() {
        return visits;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUrl() {
        return url;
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
