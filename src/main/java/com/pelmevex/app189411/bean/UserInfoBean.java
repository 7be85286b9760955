/*
 * Holds a user profile as four read-only strings: id, username, nickname and avatar url. No
 * constructor or setter assigns them.
 */
package com.pelmevex.app189411.bean;

/**
 * User profile: names and avatar.
 */
public class UserInfoBean {
    private String id;
    private String username;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
