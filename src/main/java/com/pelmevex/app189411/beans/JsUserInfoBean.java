/*
 * Holder filled field by field through setters and then handed to web pages as JSON. It has no
 * getters, and any field left unset keeps its default: null for the strings and 0 for userID.
 */
package com.pelmevex.app189411.beans;

/**
 * The device and signed-in user handed to web pages as JSON.
 */
public class JsUserInfoBean {
    private String os;
    private String device;
    private int userID;
    private String userName;
    private String userAvator;
    private String mobile;
    private String openid;
    /**
     * jwtToken and the other user fields hold whatever the caller sets; nothing in this class
     * checks them.
     */
    private String jwtToken;

    public void setOs(String os) {
        this.os = os;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setUserID(int userID) {
        this.userID = userID;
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

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }
}
