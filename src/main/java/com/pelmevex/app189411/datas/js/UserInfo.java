/*
 * Login result envelope: retcode and message sit beside a DataBean holding the uid, token and an
 * InfoBean profile. Callers reach the profile through getData().getInfo(), and either step can be
 * null until it is set or parsed.
 */
package com.pelmevex.app189411.datas.js;

/**
 * Signed-in user as kept by the app: result, ids, token and profile.
 */
public class UserInfo {
    /**
     * retcode and message have setters only; nothing here reads them back.
     */
    private String retcode;
    private String message;
    private DataBean data;

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        private String token;
        private InfoBean info;

        /**
         * Parses the string uid for callers that need a number. "1024" gives 1024, while null,
         * "abc" or "3000000000" (past int range) make parseInt throw NumberFormatException and
         * give 0, so 0 also stands for an unusable uid.
         */
        public int getUids() {
            try {
                return Integer.parseInt(uid);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * Returns the raw string, unlike getUids, so it can be null or non-numeric.
         */
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            private String username;
            private String avatar;
            private String mobile;
            private String openid;
            private String unionid;
            private String method;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            /**
             * unionid and method have getters but no setters, so they stay null unless something
             * writes the fields directly.
             */
            public String getUnionid() {
                return unionid;
            }

            public String getMethod() {
                return method;
            }
        }
    }
}
