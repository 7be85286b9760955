/*
 * Legacy TV programme reply with an empty data holder and an empty nested InfoBean type.
 */
package com.pelmevex.app189411.datas;

/**
 * Legacy TV programme reply.
 */
public class TvData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public static class InfoBean {
        }
    }
}
