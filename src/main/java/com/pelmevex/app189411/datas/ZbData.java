/*
 * Legacy live list reply: data wraps one untyped list, and either level may be null when the reply
 * omits it.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Legacy live list reply.
 */
public class ZbData {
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
