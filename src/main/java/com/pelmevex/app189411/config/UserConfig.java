/*
 * Holds one key name for user info data.
 */
package com.pelmevex.app189411.config;

public class UserConfig {
    public final static String DATA_USER_INFO = "userInfoData";

}
