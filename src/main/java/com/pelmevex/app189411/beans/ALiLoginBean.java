package com.pelmevex.app189411.beans;

/**
 * Result of the one-key login SDK's token callback, parsed from its JSON string by fastjson (which
 * fills it through the setters).
 */
public class ALiLoginBean {
    private int code;
    private String msg;
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
