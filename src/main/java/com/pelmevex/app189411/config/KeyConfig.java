/*
 * Key names for user data and settings, along with default values of each type to pair with them.
 */
package com.pelmevex.app189411.config;

public class KeyConfig {
    public static final String UID = "uid";
    /**
     * A null String default, distinct from DEFUALT, the empty string, so code passing it as a
     * default gets null rather than "".
     */
    public static final String NULL = null;
    public static final String DEFUALT = "";
    public static final String PHONE = "phone";
    public static final String AVATAR = "avatar";
    public static final String TOKEN = "token";
    public static final String NICKNAME = "nickname";
    public static final String USERNAME = "username";
    public static final String INFO = "info";
    public static final boolean DEFUALT_BOOLEAN = false;
    public static final int DEFUALT_INT = 0;

    /**
     * 是否开启wifi图片
     */
    public static final String WIFI_IMAGE = "wifiImage";
    public static final String FONT_SIZE = "fontSize";
    public static final String PUSH = "push";
    public static final String HOT = "hot";
    /**
     * Built from HOT, so it reads hot_json, and changing HOT changes both keys.
     */
    public static final String HOT_JSON = HOT + "_json";
}
