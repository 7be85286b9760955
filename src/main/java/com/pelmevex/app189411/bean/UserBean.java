package com.pelmevex.app189411.bean;

/**
 * Sign-in reply: user id, token and profile.
 */
public class UserBean {
    private String id;
    private String token;
    private UserInfoBean info;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getInfo() {
        return info;
    }
}
