package com.pelmevex.app189411.datas;

/**
 * Points rules reply: the rules as html.
 */
public class RulesDatas {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
