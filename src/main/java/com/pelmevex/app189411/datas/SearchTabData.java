/*
 * Legacy search tab reply holding one list of untyped tab entries.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy search tab reply.
 */
public class SearchTabData {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
