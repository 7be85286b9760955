/*
 * Describes one call coming from a web page's script: the function name to run, the callback name
 * to answer on, and a ParamsBean holding every argument any call might carry. Which ParamsBean
 * fields matter depends on func; the rest stay null or 0. apiMapList pairs handler names with
 * triggers, and the remaining fields are plain strings plus an int index and a list of image
 * strings.
 */
package com.pelmevex.app189411.datas;

import java.util.List;

/**
 * Call from the page's script: function name, callback and parameters.
 */
public class JSData {
    private String func;
    /**
     * Name the result is sent back to; null when the script gave none.
     */
    private String callback;
    private ParamsBean params;

    public String getFunc() {
        return func;
    }

    public String getCallback() {
        return callback;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        private List<ApiMapListBean> apiMapList;
        private String title;
        private String content;
        private String id;
        private String type;
        private String url;
        private String name;
        private String replz;
        private String cmtid;
        private String count;
        /**
         * An int, so it reads 0 when absent, which cannot be told apart from a real first index.
         */
        private int index;
        private List<String> imgs;

        public List<ApiMapListBean> getApiMapList() {
            return apiMapList;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getReplz() {
            return replz;
        }

        public String getCmtid() {
            return cmtid;
        }

        public String getCount() {
            return count;
        }

        public int getIndex() {
            return index;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public static class ApiMapListBean {
            private String handler;
            private String trigger;

            public String getHandler() {
                return handler;
            }

            public String getTrigger() {
                return trigger;
            }
        }
    }
}
