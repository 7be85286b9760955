/*
 * Static holder of app-wide constants: flags, test account and media values, fragment indexes and
 * tags, key names for stored or fetched data, and format patterns for display text. Only two
 * methods touch runtime state: init fills ANDROID_ID, and isWifiImg combines the network state
 * with a user setting.
 */
package com.pelmevex.app189411.config;

import com.pelmevex.app189411.util.AppUtil;
import com.pelmevex.app189411.util.NetUtils;

public class AppConfig {
    //Debug
    public static final boolean DEBUG = false;
    //App
    public static final boolean SHOW_HEAD = false;
    public static final String PACKAGE_NAME_APP = "com.pelmevex.app189411";
    public static final String PACKAGE_NAME_INTERNAL = "com.android.internal";
    /**
     * Not final: it is null until init has run, so read it only after init.
     */
    public static String ANDROID_ID;
    public static final String TEST_USER_NAME = "13987654321";
    public static final String TEST_USER_PWD = "123456";
    public static final String TEST_MOBILE = "13800000000";

    //App
    public static final int APP_START_TIME = 3 * 1000; //3秒
    public static final String DEFUALT = "";
    public static final String TEST_VIDEO_URL_M3U8 = "http://live.stream.example/live/c004.m3u8";
    public static final String TEST_VIDEO_URL_HTTPS = "https://res.exexm.com/cw_145225549855002";
    public static final String TEST_VIDEO_URL_IMG = "http://www.jingweifutea.com/uploads/allimg/161130/1-161130120352Y6.jpg";

    public static final int HOME_FRAGMENT = 0;
    public static final int BBS_FRAGMENT = 0;
    public static final int COUNTY_FRAGMENT = 0;


    public static final String HOME_TAG = "homeTag";
    public static final String BBS_TAG = "BBSTag";
    public static final String COUNTY_TAG = "countyTag";
    public static final String TEST_TAG = "testTag";


    public static final int MAIN_ACTIVITY = 0;

    //----------------------------------Http----------------------------------
    public static final String HTTP_SUCCESS = "200";

    public static final int HTTP_PAGER_SIZE = 30;
    
    public static final String APP_API = "appApi";
    public static final String ADS_URL = "adsUrl";

    /**
     * Names for the channel title data, one current and one new entry for each of the home, BBS
     * and county sections.
     */
    public static final String CHANNEL_NEW_TITLE_HOME = "homeTitleNewChannel";
    public static final String CHANNEL_TITLE_HOME = "homeTitleChannel";
    public static final String CHANNEL_NEW_TITLE_BBS = "BBSTitleNewChannel";
    public static final String CHANNEL_TITLE_BBS = "BBSTitleChannel";
    public static final String CHANNEL_NEW_TITLE_COUNTY = "countyTitleNewChannel";
    public static final String CHANNEL_TITLE_COUNTY = "countyTitleChannel";

    public static final String TV_STATION = "tvStation";

    public static final String[] TV_TITLES = {"新闻频道", "公共频道", "经济旅游"};


    public static final String LOADING_IMG = "loadingImg";


    /**
     * %d patterns need an integer argument and %s patterns accept any object. STRING_HUITING and
     * STRING_TIME take two arguments, e.g. String.format(STRING_TIME, "08:00", "09:00") gives
     * "08:00-09:00", and STRING_TG with 3 fills the count before the fixed text.
     */
    public static final String STRING_TG = "%d秒 跳过";
    public static final String STRING_KSSJ = "开始时间: %s";
    public static final String STRING_HUITING = "回听: %s-%s";
    public static final String STRING_GUANZHU = "%s浏览";
    public static final String STRING_SHOUTING = "%s人收听";
    public static final String STRING_PINGLUN = "%s条评论";
    public static final String STRING_QI = "%s期";
    public static final String STRING_CIBOFANG = "%s次播放";
    public static final String STRING_CANYU = "%s人参与";
    public static final String STRING_NEW_ADD = "成功为你添加%d条内容";
    public static final String STRING_TIME = "%s-%s";
    public static final String STRING_SHU = "《%s》";
    public static final String STRING_TIANQIAN = "%s天前";
    public static final String STRING_TV_HK_TITLE = "正在播放: %s";


//-----------------------bbs-----------------------
    public static final String TYPE_DATA_BBS = "BBSTypeData";



    /**
     * Must run before ANDROID_ID is read; calling it again recomputes the value through
     * AppUtil.getUniquePseudoID.
     */
    public static void init() {
        ANDROID_ID = AppUtil.getUniquePseudoID();
    }

    /**
     * True only when the device is not on Wi-Fi and the wifi-image setting is on; on Wi-Fi it
     * returns false whatever the setting.
     */
    public static boolean isWifiImg() {
        return !NetUtils.isWifi() && AppUtil.getEnableWifiImage();
    }

    public static final String DATA_SEARCH = "dataSearch";
    public static final String DATA_SEARCH_HISTORY = "dataSearchHistory";


    public static final String ANDROID_BEAN = "AndroidBean";
    public static final String LIST = "list";
    /**
     * Four font size labels at indexes 0 to 3, ordered from smallest to largest.
     */
    public static final String FONT_SIZE[] = {"小","中","大","特大"};
    public static final String SPLASH = "splash";
    public static final String POP_BEAN = "PopBean";
}
