/*
 * Write-only holder for the signed-in user's ids, profile, token, device and error text, filled
 * through setters and never read back by this class.
 */
package com.pelmevex.app189411.datas.js;

/**
 * Signed-in user handed to the live page's script as JSON.
 */
public class JsUserInfo2 {
    /**
     * Fields have no getters, so a field-based JSON writer takes its keys from these names;
     * renaming one, such as relat_mark, changes the key the script receives.
     */
    private String userId;
    private String userName;
    private String userAvator;
    private String mobile;
    private String token;
    private String device;
    private String os;
    /**
     * Unlike JsUserInfo there is no method, openid or unionid field, so those values cannot reach
     * this page.
     */
    private String relat_mark;
    private String relat_type;
    private String errmsg;
    private String errInfo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvator(String userAvator) {
        this.userAvator = userAvator;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setRelat_mark(String relat_mark) {
        this.relat_mark = relat_mark;
    }

    public void setRelat_type(String relat_type) {
        this.relat_type = relat_type;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }
}
