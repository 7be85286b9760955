package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy TV replay list reply.
 */
public class TvWQDatas {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
