/*
 * Tab list reply: a list of categories, each with a channel id and a title.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Tab list reply.
 */
public class TabDatas {
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    /**
     * Unlike most reply beans here it has setters, so callers can build or change tabs themselves.
     */
    public static class CateBean {
        private String cid;
        private String title;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
