package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy radio show list reply.
 */
public class RadioListDatas {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
