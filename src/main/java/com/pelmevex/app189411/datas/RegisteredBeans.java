package com.pelmevex.app189411.datas;

/**
 * Registration or phone-binding reply: message and the bound mobile.
 */
public class RegisteredBeans {
    private String message;
    private DataBean data;

    public String getMessges() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
