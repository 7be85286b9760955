/*
 * Holds a page of live posts under data.list. Each post has text, a time string and a list of
 * media files, each file described by a type string and a URL. The classes only hold fields and
 * return them.
 */
package com.pelmevex.app189411.beans;

import java.util.List;

/**
 * Text-and-picture live posts with their media files.
 */
public class TwzbBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String content;
            private String time;
            private List<MediumsBean> mediums;

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            /**
             * Returns the stored media list itself, null if never filled. time is kept as a string
             * and is not parsed here.
             */
            public List<MediumsBean> getMediums() {
                return mediums;
            }

            public static class MediumsBean {
                private String fileType;
                private String fileUrl;

                public String getFileType() {
                    return fileType;
                }

                public String getFileUrl() {
                    return fileUrl;
                }
            }
        }
    }
}
