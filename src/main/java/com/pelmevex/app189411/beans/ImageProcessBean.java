/*
 * Models a response made of a code, a message and a data object whose blocks hold one processing
 * suffix per block id. Each BlocksBean getter returns its stored string, first replacing a null or
 * empty value with a fixed default and keeping that default in the field. getOssProcess maps a
 * numeric block id onto those getters, so every lookup goes through the same defaulting.
 */
package com.pelmevex.app189411.beans;

import android.text.TextUtils;

public class ImageProcessBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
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

    /**
     * Pairs an identifier string with the BlocksBean of per-block suffixes; neither value is
     * filled in or checked here.
     */
    public static class DataBean {

        private String identifier;
        private BlocksBean blocks;

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public BlocksBean getBlocks() {
            return blocks;
        }

        public void setBlocks(BlocksBean blocks) {
            this.blocks = blocks;
        }

        /**
         * The defaults that begin with ?x-oss-process= are query strings in the Alibaba Cloud OSS
         * processing form. t_2, t_5, t_6 and t_17 default to an empty string instead.
         */
        public static class BlocksBean {
            private String t_1;
            private String t_17;
            private String t_2;
            private String t_4;

            private String t_5;
            private String t_6;
            private String t_8;
            private String t_22;
            private String t_23;
            private String t_24;
            private String t_share;
            /**
             * 视频截帧，宽度:750
             */
            public String getT_24() {
                // A null or empty t_24 becomes the video snapshot default and is stored, so an
                // empty string passed to setT_24 is replaced on the next read.
                if (TextUtils.isEmpty(t_24)){
                    t_24 = "?x-oss-process=video/snapshot,t_0,f_jpg,w_750,m_fast";
                }
                return t_24;
            }

            public void setT_24(String t_24) {
                this.t_24 = t_24;
            }

            /**
             *  宽度:300 高:522
             */
            public String getT_22() {
                // This getter follows the same lazy default pattern as getT_24, here with an
                // m_fill resize to 300x522.
                if (TextUtils.isEmpty(t_22)){
                    t_22 = "?x-oss-process=image/resize,m_fill,w_300,h_522";
                }
                return t_22;
            }

            public void setT_22(String t_22) {
                this.t_22 = t_22;
            }

            /**
             *  宽度:336 高:560
             */
            public String getT_23() {
                if (TextUtils.isEmpty(t_23)){
                    t_23 = "?x-oss-process=image/resize,m_fill,w_336,h_560";
                }
                return t_23;
            }

            public void setT_23(String t_23) {
                this.t_23 = t_23;
            }
            /**
             * 宽度:460 高:256
             */
            public String getT_1() {
                if (TextUtils.isEmpty(t_1)){
                    t_1 = "?x-oss-process=image/resize,m_fill,w_460,h_256";
                }
                return t_1;
            }

            public void setT_1(String t_1) {
                this.t_1 = t_1;
            }

            public String getT_17() {
                if (TextUtils.isEmpty(t_17)){
                    // A null field therefore reads back as an empty string, never as null.
                    t_17 = "";
                }
                return t_17;
            }

            public void setT_17(String t_17) {
                this.t_17 = t_17;
            }

            public String getT_2() {
                if (TextUtils.isEmpty(t_2)){
                    t_2 = "";
                }
                return t_2;
            }

            public void setT_2(String t_2) {
                this.t_2 = t_2;
            }

            /**
             *  尺寸width: 444 height: 252
             */
            public String getT_4() {
                if (TextUtils.isEmpty(t_4)){
                    t_4 = "?x-oss-process=image/resize,m_fill,w_444,h_252";
                }
                return t_4;
            }

            public void setT_4(String t_4) {
                this.t_4 = t_4;
            }

            public String getT_5() {
                if (TextUtils.isEmpty(t_5)){
                    t_5 = "";
                }
                return t_5;
            }

            public void setT_5(String t_5) {
                this.t_5 = t_5;
            }

            public String getT_6() {
                if (TextUtils.isEmpty(t_6)){
                    t_6 = "";
                }
                return t_6;
            }

            public void setT_6(String t_6) {
                this.t_6 = t_6;
            }

            /**
             * 尺寸width:450 height:270
             */
            public String getT_8() {
                if (TextUtils.isEmpty(t_8)){
                    t_8 = "?x-oss-process=image/resize,m_fill,w_450,h_270";
                }
                return t_8;
            }

            public void setT_8(String t_8) {
                this.t_8 = t_8;
            }

            public String getT_share() {
                if (TextUtils.isEmpty(t_share)){
                    // The default is a 300x300 m_fill resize. This value is reachable only through
                    // this getter, because getOssProcess has no case for it.
                    t_share = "?x-oss-process=image/resize,m_fill,w_300,h_300";
                }
                return t_share;
            }

            public void setT_share(String t_share) {
                this.t_share = t_share;
            }

            /**
             * Maps blockId to the matching getter, so that block's lazy default applies; ids 1, 2,
             * 4, 5, 6, 8, 17, 22 and 23 are handled. Any other id, including 24, returns an empty
             * string. For example, getOssProcess(4) with t_4 unset returns
             * ?x-oss-process=image/resize,m_fill,w_444,h_252 and stores it in t_4, while
             * getOssProcess(3) returns an empty string.
             */
            public String getOssProcess(int blockId){
                String str = "";
                switch (blockId){
                    case 1:
                        str = getT_1();
                        break;
                    case 2:
                        str = getT_2();
                        break;
                    case 4:
                        str = getT_4();
                        break;
                    case 5:
                        str = getT_5();
                        break;
                    case 6:
                        str = getT_6();
                        break;
                    case 8:
                        str = getT_8();
                        break;
                    case 17:
                        str = getT_17();
                        break;
                    case 22:
                        str = getT_22();
                        break;
                    case 23:
                        str = getT_23();
                        break;
                }
                return str;
            }

        }
    }
}
