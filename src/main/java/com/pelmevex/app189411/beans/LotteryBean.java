/*
 * Parsed lottery reply: a completion flag with a message to show.
 */
package com.pelmevex.app189411.beans;

/**
 * Result of taking part in the new-year lottery.
 */
public class LotteryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * complete is false when the reply omits it.
         */
        private boolean complete;
        private String msg;

        public boolean isComplete() {
            return complete;
        }

        public String getMsg() {
            return msg;
        }
    }
}
