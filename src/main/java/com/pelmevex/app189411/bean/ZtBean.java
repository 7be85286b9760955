/*
 * Describes a special-topic entry as a TypeBean row with layout R.layout.item_zt, holding id,
 * title, image and time strings; getId returns the id.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Special-topic row.
 */
public class ZtBean extends TypeBean {
    private String id;
    private String title;
    private String image;
    private String time;

    @Override
    public int getApiType() {
        return R.layout.item_zt;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }
}
