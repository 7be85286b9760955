/*
 * Holds the QQ account fields used for signing in: user id, token, nickname, gender and icon url.
 * Each is a read-only string with no constructor or setter to assign it.
 */
package com.pelmevex.app189411.bean;

/**
 * QQ sign-in data as exported by the platform database.
 */
public class QQBean {
    private String userID;
    private String token;
    private String nickname;
    private String gender;
    private String icon;

    public String getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }
}
