/*
 * Profile response model: msg and a DataBean of nickname, sex and the rename flag, on top of
 * BaseData. Sex is a String, not an enum, so any value passes through unchecked.
 */
package com.pelmevex.app189411.beans;

import com.geya.jbase.constant.BaseData;

/**
 * The signed-in user's profile.
 */
public class AliUserInfoBean extends BaseData {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String sex;
        /**
         * A primitive, so it is false when the response omits it.
         */
        private boolean allowRename;

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public boolean isAllowRename() {
            return allowRename;
        }
    }
}
