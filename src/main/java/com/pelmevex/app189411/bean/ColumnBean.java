package com.pelmevex.app189411.bean;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

/**
 * Radio column shown in a channel list; opens its programme page by id.
 */
public class ColumnBean extends TypeBean {
    private String id;
    private String name;
    private String thumb;
    private String description;

    @Override
    public int getApiType() {
        return R.layout.item_gb;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDescription() {
        return description;
    }
}
