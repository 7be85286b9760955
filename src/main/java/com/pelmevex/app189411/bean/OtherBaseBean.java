package com.pelmevex.app189411.bean;

import java.util.List;

/**
 * Reply envelope with one data object and a list, both handed back to the dispatcher.
 */
public class OtherBaseBean<D, L> {
    private String retcode;
    private D data;
    private List<L> list;

    public String getRetcode() {
        return retcode;
    }

    public D getData() {
        return data;
    }

    public List<L> getList() {
        return list;
    }
}
