/*
 * Legacy comment list reply whose entries stay untyped Objects.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy comment list reply.
 */
public class PlListData {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
