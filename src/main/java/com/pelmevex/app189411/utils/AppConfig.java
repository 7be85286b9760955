/*
 * Holds app-wide settings, tag names, format strings and preference keys as static constants. One
 * method applies the user's chosen list font size to a TextView. That method reads the "fontSize"
 * preference through PrefUtils and uses the app context from APP.getmContext(). It maps the stored
 * index onto the TEXT_SIZE table.
 */
package com.pelmevex.app189411.utils;

import android.util.TypedValue;
import android.widget.TextView;

import com.pelmevex.app189411.APP;

/**
 * 配置类
 */

public class AppConfig {

    public static final boolean DEBUG = false; // 是否开启debug模式

    /**
     * Not final, so it stays null until some code assigns it.
     */
    public static String ANDROID_ID; // 手机id
    public static final String ANDROID_BEAN = "AndroidBean";
    //电视频道标题
    public static final String[] TV_TITLES = new String[]{"新闻综合", "公共频道", "经济旅游"};

    //字体大小
    public static final String[] FONT_SIZE = new String[]{"小", "标准", "大", "特大"};
    /**
     * Parallel to FONT_SIZE: the label at index i pairs with the size at the same index, e.g.
     * index 2 gives a size of 20.
     */
    public static final int[] TEXT_SIZE = new int[]{15, 18, 20, 21};

    /**
     * Reads the "fontSize" preference as a string, defaulting to "1" (the standard size, 18).
     * Indices 0 to 3 pick from TEXT_SIZE, and any other number keeps 17. A stored value that is
     * not a number makes Integer.valueOf throw NumberFormatException.
     */
    public static void setListViewTextSize(TextView title) {
        Integer textSize = Integer.valueOf(PrefUtils.getString(APP.getmContext(), "fontSize", "1"));
        textSize = textSize == null ? 1 : textSize;
        int fontSize = 17;
        switch (textSize) {
            case 0:
                fontSize = TEXT_SIZE[0];
                break;
            case 1:
                fontSize = TEXT_SIZE[1];
                break;
            case 2:
                fontSize = TEXT_SIZE[2];
                break;
            case 3:
                fontSize = TEXT_SIZE[3];
                break;
        }
        // Sizes are applied in dip units, so they scale with screen density.
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }

    //列表文字格式
    public static final String STRING_TIME = "%s-%s";
    /**
     * These are String.format patterns; each %s slot takes one argument, e.g. STRING_PINGLUN with
     * 5 gives "5条评论".
     */
    public static final String STRING_TIANQIAN = "%s天前";
    public static final String STRING_GUANZHU = "%s浏览";
    public static final String STRING_PINGLUN = "%s条评论";

    public static final String STRING_QI = "%s期";
    public static final String STRING_CANYU = "%s人参与";
    public static final String STRING_SHOUTING = "%s人收听";

    public static final String STRING_HUITING = "回听: %s-%s";
    public static final String STRING_TV_HK_TITLE = "正在播放: %s";

    public static final String STRING_SHU = "《%s》";

    public static final String STRING_KSSJ = "%s";
    public static final String STRING_CIBOFANG = "%s次播放"; // 次数
    /**
     * These two use %d, so they need an integer argument; String.format throws
     * IllegalFormatConversionException for a string.
     */
    public static final String STRING_NEW_ADD = "成功为你添加%d条内容";
    public static final String STRING_TG = "%d秒 跳过"; // 跳过


    //Tag标识
    public static final String SPLASH = "splash"; // 闪屏页广告
    public static final boolean SHOW_HEAD = false; // 是否显示标题栏
    public static final int APP_START_TIME = 3000; // 闪屏页停留时
    public static final int MAIN_ACTIVITY = 0; // mainactivity index

    public static final String BBS_TAG = "BBSTag";
    public static final String HOME_TAG = "homeTag";
    public static final String TEST_TAG = "testTag";
    public static final String COUNTY_TAG = "countyTag";


    //包名
    public static final String PACKAGE_NAME_APP = "com.pelmevex.app189411";
    public static final String PACKAGE_NAME_INTERNAL = "com.android.internal";

    public static final String CHANNEL_TITLE_BBS = "BBSTitleChannel";
    public static final String CHANNEL_TITLE_HOME = "homeTitleChannel";
    public static final String CHANNEL_TITLE_COUNTY = "countyTitleChannel";
    public static final String CHANNEL_NEW_TITLE_BBS = "BBSTitleNewChannel";
    public static final String CHANNEL_NEW_TITLE_HOME = "homeTitleNewChannel";
    public static final String CHANNEL_NEW_TITLE_COUNTY = "countyTitleNewChannel";

    /**
     * The success code is a string, so it is matched against the response code as text, not as a
     * number.
     */
    public static final String HTTP_SUCCESS = "200"; // http 返回结果

    public static final int BBS_FRAGMENT = 0; // bbs fragment index
    public static final int HOME_FRAGMENT = 0; // home fragment index
    public static final int COUNTY_FRAGMENT = 0; // county fragment index

    /**
     * Page size for paged list requests: 30 items per page.
     */
    public static final int HTTP_PAGER_SIZE = 30;

    public final static String TEST_VIDEO_URL_M3U8 = "http://live.aisy.com/aisy/c004.m3u8";
    public final static String TEST_VIDEO_URL_HTTPS = "https://res.exexm.com/cw_145225549855002";
    public final static String TEST_VIDEO_URL_IMG = "http://www.jingweifutea.com/uploads/allimg/161130/1-161130120352Y6.jpg";

    public static final String DEFUALT = "";

    //测试账号
    public static final String TEST_USER_NAME = "13987654321";
    public static final String TEST_USER_PWD = "123456";
    public static final String TEST_MOBILE = "10000000000";

    //Ads url
    public static final String ADS_URL = "adsUrl";
    // SharedPreferences 存储 key
    public static final String APP_API = "appApi";
    /**
     * These are SharedPreferences keys, so renaming one loses access to values stored under the
     * old key.
     */
    public static final String LOADING_IMG = "loadingImg";
    public static final String TV_STATION = "tvStation";

    // 首页列表数据缓存
    public static final String LIST = "list";

    // 搜索记录
    public static final String DATA_SEARCH = "dataSearch";
    /**
     * DATA_SEARCH and DATA_SEARCH_HISTORY are separate keys for storing search records.
     */
    public static final String DATA_SEARCH_HISTORY = "dataSearchHistory";
    // 论坛标题分类缓存数据
    public static final String TYPE_DATA_BBS = "BBSTypeData";
    // 流量提醒是否提醒
    public static final String POP_BEAN = "PopBean";
}
