/*
 * Points record reply: a list of records, each with the pay time, a cover image, the goods name
 * and the total price, all as Strings.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Points record reply.
 */
public class RecordDatas {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pay_time;
        private String cover;
        private String goods_name;
        /**
         * A String, so it must be parsed before any arithmetic.
         */
        private String total_price;

        public String getPay_time() {
            return pay_time;
        }

        public String getCover() {
            return cover;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
