package com.pelmevex.app189411.bean.type;

import com.pelmevex.app189411.inter.other.IIdString;

/**
 * Page title with its index, as the tab pager needs it.
 */
public class IDString implements IIdString {
    private int id;
    private String string;

    public IDString(int id, String string) {
        this.id = id;
        this.string = string;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getString() {
        return string;
    }
}
