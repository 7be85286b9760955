/*
 * Carries the data needed to share one piece of content: title, description, id, type, thumbnail
 * and URL. All are kept as strings, with plain accessors and no validation.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.impl.main.TypeBean;

public class ShareBean extends TypeBean {
    /**
     * Every field stays null until it is set, so readers must handle a missing title, thumbnail or
     * URL.
     */
    private String share_title;
    private String share_description;
    private String share_id;
    private String share_type;
    private String share_thumb;
    private String share_url;

    /**
     * Returns a constant 0 rather than a layout resource, unlike layout-backed items such as
     * PlBean.
     */
    @Override
    public int getApiType() {
        return 0;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public void setShare_thumb(String share_thumb) {
        this.share_thumb = share_thumb;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
