/*
 * Holds one article of the list and renders it with item_iv1, the same layout CollectBean uses and
 * BBSBean uses by default.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Report-album article row.
 */
public class BgjItemBean extends TypeBean {
    private String id;
    private String title;
    private String thumb;
    private String tags;
    private String source;
    private String created_at;
    /**
     * visits is an int while the other fields are strings, so a missing count reads as 0.
     */
    private int visits;

    @Override
    public int getApiType() {
        return R.layout.item_iv1;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTags() {
        return tags;
    }

    public String getSource() {
        return source;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getVisits() {
        return visits;
    }
}
