/*
 * Holds one episode of a column as a TypeBean row: getApiType reports the layout resource
 * R.layout.item_gblm and getId returns the episode id. Apart from title, which has a setter, its
 * fields have only getters and no constructor assigns them.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * One programme episode of a radio column, with its audio url and share fields.
 */
public class GBLMBean extends TypeBean {
    private String id;
    private String title;
    private String cate_name;
    private String created_at;
    private String start_time;
    private String end_time;
    private String url;
    private String share_title;
    private String share_url;
    private String share_thumb;
    private String share_description;

    /**
     * Every instance reports the same layout id, so all episodes share one row type whatever their
     * data.
     */
    @Override
    public int getApiType() {
        return R.layout.item_gblm;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * title is the only field that can be changed once the bean holds its values.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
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
