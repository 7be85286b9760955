package com.pelmevex.app189411.bean;

/**
 * OSS form-upload grant: host, policy, access id, signature and the key prefix (dir + time).
 */
public class AlyBean {
    private String host;
    private String policy;
    private String accessid;
    private String signature;
    private String dir;
    private String time;

    public String getHost() {
        return host;
    }

    public String getPolicy() {
        return policy;
    }

    public String getAccessid() {
        return accessid;
    }

    public String getSignature() {
        return signature;
    }

    public String getDir() {
        return dir;
    }

    public String getTime() {
        return time;
    }
}
