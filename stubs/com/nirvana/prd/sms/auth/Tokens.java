/* Stand-in for com.nirvana.prd.sms.auth.Tokens (Aliyun SMS auth SDK, not served by any registry):
 * the credentials the app gives the SMS helper. */
package com.nirvana.prd.sms.auth;

public class Tokens {

    private long expiredTimeMills;
    private String bizToken;
    private String accessKeyId;
    private String accessKeySecret;
    private String stsToken;

    public void setExpiredTimeMills(long expiredTimeMills) {
        this.expiredTimeMills = expiredTimeMills;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setStsToken(String stsToken) {
        this.stsToken = stsToken;
    }
}
