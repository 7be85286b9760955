/*
 * Groups legacy radio channels: an outer list of groups, each holding its own untyped list of
 * channel entries.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy radio channels reply, grouped.
 */
public class HomeGbDatas {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private List<Object> list;

        public List<Object> getList() {
            return list;
        }
    }
}
