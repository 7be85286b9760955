/*
 * Describes a home list item as a TypeBean row whose layout depends on the views string.
 * getApiType maps views to one of six item layouts and getId returns the item id. Most fields are
 * read-only strings; ext is a list of strings and rt is the only field with a setter.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

import java.util.List;

/**
 * Home list item; views picks the row layout and type picks where a tap goes.
 */
public class RtHomeBean1 extends TypeBean {
    private String id;
    private String type;
    private String views;
    private String title;
    private String thumb;
    private String media;
    private String url;
    private List<String> ext;
    private String tag;
    private String source;
    private String time;
    private String star;
    private String status;
    private String updated_at;
    private String content;
    private String start_time;
    private String end_time;
    private String share_title;
    private String share_url;
    private String share_thumb;
    private String share_description;
    /**
     * rt is a primitive boolean that stays false until setRt(true) is called; it is the only state
     * callers can change.
     */
    private boolean rt;

    @Override
    public int getApiType() {
        // A switch on a null String throws NullPointerException, so a missing views value is first
        // turned into an empty string, which then falls to the default.
        switch (views == null ? "" : views) {
            // Only "2" to "6" pick special layouts; for example views "3" gives item_iv6 and "4"
            // gives item_iv2.
            case "2":
                return R.layout.item_iv4;
            case "3":
                return R.layout.item_iv6;
            case "4":
                return R.layout.item_iv2;
            case "5":
                return R.layout.item_iv3;
            case "6":
                return R.layout.item_iv5;
            // Any other value, such as "1", "7" or null, uses item_iv1.
            default:
                return R.layout.item_iv1;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getViews() {
        return views;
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

    public String getUrl() {
        return url;
    }

    public List<String> getExt() {
        return ext;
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

    public String getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getContent() {
        return content;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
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

    public boolean isRt() {
        return rt;
    }

    public void setRt(boolean rt) {
        this.rt = rt;
    }
}
