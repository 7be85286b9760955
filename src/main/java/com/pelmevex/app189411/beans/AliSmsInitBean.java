/*
 * Response model for starting SMS verification: a status code and message, plus a DataBean holding
 * the tokens and temporary credentials. Every field is read-only from outside and can only be
 * filled by reflection.
 */
package com.pelmevex.app189411.beans;

/**
 * SMS verification start: the sms token and the STS credentials of the SMS SDK.
 */
public class AliSmsInitBean {
    /**
     * A primitive int, so it reads 0 when the response lacks it.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String smsToken;
        private String bizToken;
        /**
         * A long, so it defaults to 0 when missing; this class does not fix its unit.
         */
        private long expireTime;
        private String stsAccessKeyId;
        private String stsAccessKeySecret;
        private String stsToken;

        public String getSmsToken() {
            return smsToken;
        }

        public String getBizToken() {
            return bizToken;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public String getStsAccessKeyId() {
            return stsAccessKeyId;
        }

        public String getStsAccessKeySecret() {
            return stsAccessKeySecret;
        }

        public String getStsToken() {
            return stsToken;
        }
    }
}
