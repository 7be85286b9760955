/*
 * Holds an image set as an ordered list of ImageItemBean pictures plus four share strings: title,
 * url, thumbnail and description. All fields are read-only, and no constructor or setter assigns
 * them.
 */
package com.pelmevex.app189411.bean;

import java.util.List;

/**
 * Image set detail: its pictures in order and its share fields.
 */
public class ImagesDetailBean {
    /**
     * getImage_list returns this list itself, so changes made through it alter the bean.
     */
    private List<ImageItemBean> image_list;
    private String share_title;
    private String share_url;
    private String share_thumb;
    private String share_description;

    public List<ImageItemBean> getImage_list() {
        return image_list;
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
