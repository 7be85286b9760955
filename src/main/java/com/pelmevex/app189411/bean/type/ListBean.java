/*
 * Wraps a whole list of items of any type T as a single TypeBean row with layout
 * R.layout.banner_root.
 */
package com.pelmevex.app189411.bean.type;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

import java.util.List;

/**
 * Banner row holding the whole slide list.
 */
public class ListBean<T> extends TypeBean {
    private List<T> data;

    public ListBean(List<T> data) {
        this.data = data;
    }

    @Override
    public int getApiType() {
        return R.layout.banner_root;
    }

    /**
     * The id is the constant "ListBean", so every instance reports the same id whatever its data.
     */
    @Override
    public String getId() {
        return "ListBean";
    }

    public List<T> getData() {
        return data;
    }
}
