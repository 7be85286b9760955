package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Short-audio list reply of the legacy API.
 */
public class AudioListDatas {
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
