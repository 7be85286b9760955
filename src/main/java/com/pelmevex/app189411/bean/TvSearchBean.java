/*
 * Describes a TV search result as a TypeBean row with layout R.layout.item_search, holding only a
 * title and an id that is also the row id.
 */
package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * TV search hit; the row shows its title.
 */
public class TvSearchBean extends TypeBean {
    private String id;
    private String title;

    @Override
    public int getApiType() {
        return R.layout.item_search;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
