/*
 * Describes an image-set entry as a TypeBean row with the string fields id, title, image url,
 * source, creation time and visits.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Image-set row with one big picture.
 */
public class TpHomeBean extends TypeBean {
    private String id;
    private String title;
    private String url;
    private String source;
    private String created_at;
    private String visits;

    /**
     * The layout is always R.layout.item_iv4, the same one RtHomeBean1 uses for views "2".
     */
    @Override
    public int getApiType() {
        return R.layout.item_iv4;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getVisits() {
        return visits;
    }
}
