package com.pelmevex.app189411.bean;

import java.util.List;

/**
 * List reply with a total and a banner image.
 */
public class TotalsBean<T> {
    private String total;
    private String banner;
    private List<T> list;

    public String getTotal() {
        return total;
    }

    public String getBanner() {
        return banner;
    }

    public List<T> getList() {
        return list;
    }
}
