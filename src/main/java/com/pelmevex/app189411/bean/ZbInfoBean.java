/*
 * Describes one live update as a TypeBean row with layout R.layout.item_zb: id, host, creation
 * time, text content and a list of MediaBean attachments.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

import java.util.List;

/**
 * Live text update with its host, time, text and attached media.
 */
public class ZbInfoBean extends TypeBean {
    private String id;
    private String host;
    private String created_at;
    private String content;
    /**
     * getMedia_list hands back this list itself, and it is null unless a value was filled in.
     */
    private List<MediaBean> media_list;

    @Override
    public int getApiType() {
        return R.layout.item_zb;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getHost() {
        return host;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }

    public List<MediaBean> getMedia_list() {
        return media_list;
    }
}
