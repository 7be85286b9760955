package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy live text list reply.
 */
public class WzzbData {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
