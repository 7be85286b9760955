package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy radio live list reply.
 */
public class LiveListDatas {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
