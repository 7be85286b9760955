/*
 * Login response model: the outer class adds a msg and a DataBean to whatever BaseData declares,
 * and DataBean describes the signed-in account. All fields have getters only, so values come in by
 * reflection and default to null.
 */
package com.pelmevex.app189411.beans;

import com.geya.jbase.constant.BaseData;

/**
 * Login result: the signed-in user and its JWT.
 */
public class AliLoginResultBean extends BaseData {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userID;
        private String nickname;
        private String avatar;
        private String mobile;
        private String openid;
        /**
         * The token string handed back with the account, which stays null when absent.
         */
        private String jwtToken;

        public String getUserID() {
            return userID;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenid() {
            return openid;
        }

        public String getJwtToken() {
            return jwtToken;
        }
    }
}
