package com.pelmevex.app189411.bean;

import java.util.List;

/**
 * Page of the user's own forum threads with the total count.
 */
public class BBSBaseBean {
    private int total;
    private List<BBSMyBean> list;

    public int getTotal() {
        return total;
    }

    public List<BBSMyBean> getList() {
        return list;
    }
}
