/*
 * Holds one saved article with its id, title, thumbnail and time; it is keyed by its id.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Favourited article row.
 */
public class CollectBean extends TypeBean {
    private String id;
    private String title;
    private String thumb;
    private String created_time;

    /**
     * The layout is fixed at item_iv1; there is no setter as in BBSBean.
     */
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

    public String getCreated_time() {
        return created_time;
    }
}
