/*
 * Points mall reply nested under data: the user's point balance as an int, one banner with its
 * URL, and a list of exchangeable goods. Each GoodsBean gives an id, thumbnail, name and the point
 * cost as a String.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Points mall reply: the user's points, a banner and the goods.
 */
public class IntegralDatas {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Balance as an int; it stays 0 if the reply never set it.
         */
        private int point;
        private AdvBean adv;
        private List<GoodsBean> goods;

        public int getPoint() {
            return point;
        }

        public AdvBean getAdv() {
            return adv;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class AdvBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class GoodsBean {
            private String id;
            private String thumb;
            private String exchange_name;
            /**
             * Point cost kept as a String, so comparing it with point needs a parse first.
             */
            private String exchange_point;

            public String getId() {
                return id;
            }

            public String getThumb() {
                return thumb;
            }

            public String getExchange_name() {
                return exchange_name;
            }

            public String getExchange_point() {
                return exchange_point;
            }
        }
    }
}
