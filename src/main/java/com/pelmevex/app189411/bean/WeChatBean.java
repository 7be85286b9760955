/*
 * Holds the WeChat account fields used for signing in: openid, unionid, nickname, gender and icon
 * url. Each is a read-only string with no constructor or setter.
 */
package com.pelmevex.app189411.bean;

/**
 * WeChat sign-in data as exported by the platform database.
 */
public class WeChatBean {
    private String openid;
    private String unionid;
    private String nickname;
    private String gender;
    private String icon;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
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
