/*
 * Holds a reply whose data is a list of pages, each giving only a thumb string; data is null if
 * unfilled.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * The pages of one e-paper issue.
 */
public class EpaperListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}
