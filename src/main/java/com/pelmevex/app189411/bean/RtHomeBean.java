/*
 * Describes a news item as a TypeBean row with the string fields id, title, thumbnail, tag,
 * source, time and star. getApiType always returns R.layout.item_iv1 and getId returns the news
 * id.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Plain news row.
 */
public class RtHomeBean extends TypeBean {
    private String id;
    private String title;
    private String thumb;
    private String tag;
    private String source;
    private String time;
    /**
     * star is held as a String, not as a number.
     */
    private String star;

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

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getStar() {
        return star;
    }
}
