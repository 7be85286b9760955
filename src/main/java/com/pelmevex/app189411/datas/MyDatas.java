package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy list reply of the Mine page.
 */
public class MyDatas {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
