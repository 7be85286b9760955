/*
 * Wraps a short-audio page reply as one list holder whose data entries stay untyped Objects for
 * the caller to read.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Short-audio page reply of the legacy API.
 */
public class AudioDetailsData {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<Object> data;

        public List<Object> getData() {
            return data;
        }
    }
}
