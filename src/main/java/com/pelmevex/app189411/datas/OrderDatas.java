/*
 * Food order list reply: each order has its order number, pay code, pay time and a GoodsDetailBean
 * describing the bought item with title, description, price and thumbnail.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Food order list reply.
 */
public class OrderDatas {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_sn;
        private String pay_code;
        private String pay_time;
        /**
         * Nested item details; null when the reply did not include them, so callers check before
         * reading.
         */
        private GoodsDetailBean goods_detail;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_code() {
            return pay_code;
        }

        public String getPay_time() {
            return pay_time;
        }

        public GoodsDetailBean getGoods_detail() {
            return goods_detail;
        }

        public static class GoodsDetailBean {
            private String title;
            private String describe;
            /**
             * Price kept as a String, so any sum or comparison needs a parse first.
             */
            private String price;
            private String thumb;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPrice() {
                return price;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
