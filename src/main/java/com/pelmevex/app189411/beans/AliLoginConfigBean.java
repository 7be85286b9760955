package com.pelmevex.app189411.beans;

/**
 * One-key login configuration: the SDK secret key.
 */
public class AliLoginConfigBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String secretKey;

        public String getSecretKey() {
            return secretKey;
        }
    }
}
