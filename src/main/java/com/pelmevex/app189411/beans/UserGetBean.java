package com.pelmevex.app189411.beans;

/**
 * The user's profile reply (v3/user/get), shown at the top of the Mine tab.
 */
public class UserGetBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String avatar;
        private int integral;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
