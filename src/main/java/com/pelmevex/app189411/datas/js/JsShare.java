/*
 * Share result for the page's script, filled only through setters: user id and name, device, os,
 * the platform shared to, and the error message and details. There are no getters, so its values
 * leave the object only when it is turned into JSON.
 */
package com.pelmevex.app189411.datas.js;

/**
 * Share result handed back to the page's script as JSON.
 */
public class JsShare {
    private String userId;
    private String userName;
    private String device;
    private String os;
    private String sharePlat;
    private String errmsg;
    private String errInfo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setSharePlat(String sharePlat) {
        this.sharePlat = sharePlat;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }
}
