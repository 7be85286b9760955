/*
 * Describes an album entry as a TypeBean row with layout R.layout.item_zy, holding catid, title,
 * image and content strings.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Leader report album row; its catid loads the album.
 */
public class ZyBean extends TypeBean {
    private String catid;
    private String title;
    private String image;
    private String content;

    @Override
    public int getApiType() {
        return R.layout.item_zy;
    }

    /**
     * There is no separate id field; catid serves as the row id and is also the value getCatid
     * returns.
     */
    @Override
    public String getId() {
        return catid;
    }

    public String getCatid() {
        return catid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
