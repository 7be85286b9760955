package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy reply with the user's forum threads.
 */
public class BbsImData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Object> list;

        public List<Object> getList() {
            return list;
        }
    }
}
