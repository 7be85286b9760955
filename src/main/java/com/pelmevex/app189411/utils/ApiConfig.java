/*
 * Holds the app's server addresses, endpoint paths and web-page addresses as static string
 * constants, with no methods and no instances. Base addresses all end in a slash, and endpoint
 * paths carry no leading slash, so plain concatenation joins them into a full address. The detail
 * pages are HTML files under one H5 root. That root is either a remote site or the bundled asset
 * folder, picked by PrefUtils.isAppH5Remote() when the class is first initialized. Whatever that
 * call returns at that moment fixes every page built on the root for the rest of the process.
 */
package com.pelmevex.app189411.utils;

/**
 * Constant holder only. Fields built purely from literals, such as ADDRESS_V1, are compile-time
 * constants that Java copies into each class that reads them, so editing one needs those classes
 * recompiled. NEW_ADDRESS_H5 and the pages built on it come from a method call, so they are read
 * at run time instead.
 */
public class ApiConfig {

    /**
     * Root of the main site; the versioned API bases and two of the H5 pages below append to it,
     * so it must keep its trailing slash.
     */
    public static final String ADDRESS = "https://www.newsportal.example/";
    /**
     * ADDRESS_V1 through ADDRESS_V7 differ only in the version segment, e.g. ADDRESS + "api/v1/"
     * ends in "api/v1/". Nothing here ties an endpoint path to a version, so the caller picks the
     * base.
     */
    public static final String ADDRESS_V1 = ADDRESS + "api/v1/";
    public static final String ADDRESS_V2 = ADDRESS + "api/v2/";
    public static final String ADDRESS_V3 = ADDRESS + "api/v3/";
    public static final String ADDRESS_V4 = ADDRESS + "api/v4/";
    public static final String ADDRESS_V5 = ADDRESS + "api/v5/";
    public static final String ADDRESS_V6 = ADDRESS + "api/v6/";
    public static final String ADDRESS_V7 = ADDRESS + "api/v7/";
    /**
     * These three bases put the version directly after the host, with no "api/" segment, unlike
     * ADDRESS_V1 to ADDRESS_V7.
     */
    public static final String NEW_ADDRESS_V1 = "https://app.newsportal.example/v1/";
    public static final String NEW_ADDRESS_V2 = "https://app.newsportal.example/v2/";
    public static final String NEW_ADDRESS_V3 = "https://app.newsportal.example/v3/";
    /**
     * ADDRESS_WDJ and ADDRESS_FUNCGO_V1 each have their own host and carry only a v1 segment.
     */
    public static final String ADDRESS_WDJ = "https://wdj-app.newsportal.example/v1/";
    public static final String ADDRESS_FUNCGO_V1 = "https://funcgo.newsportal.example/v1/";

    // 根据配置选择线上 H5 页面或本地离线 H5 页面
    public static final String NEW_ADDRESS_H5 = PrefUtils.isAppH5Remote() ? "https://apph5.newsportal.example/" : "file:///android_asset/appH5/";
    /**
     * These pages must stay below NEW_ADDRESS_H5, because Java rejects a static initializer that
     * reads a later-declared field by its simple name. Each page is the chosen root plus a file
     * name, so all of them switch between remote and local together.
     */
    public static final String NEWS_DETAIL = NEW_ADDRESS_H5 + "article.html";
    public static final String TOPIC_DETAIL = NEW_ADDRESS_H5 + "topic.html";
    public static final String TV_DETAIL = NEW_ADDRESS_H5 + "tv.html";
    public static final String ZT_DETAIL = NEW_ADDRESS_H5 + "zt.html";
    public static final String BBS_DETAIL = NEW_ADDRESS_H5 + "bbs_thread.html";
    public static final String ASK_DETAIL = NEW_ADDRESS_H5 + "ask_for_politics.html";
    /**
     * PL_DETAIL is the comment-list page; like its neighbours, it follows the remote or local H5
     * choice.
     */
    public static final String PL_DETAIL = NEW_ADDRESS_H5 + "comments_list.html";
    public static final String INFO_DETAIL = NEW_ADDRESS_H5 + "info.html";
    /**
     * Unlike the pages above, this is a full address that ends in '?', so a query string can be
     * appended directly. It does not follow the H5 switch.
     */
    public static final String FOOD_DETAIL = "https://wap.newsportal.example/food_activity.html?";
    /**
     * A custom-scheme link, not a web address. Its tail is a JSON object with originalID and path
     * keys, and the inner quotes are escaped so the whole object stays one Java string.
     */
    public static final String WECHAT_XMF = "newsportal://wxMiniProgram/show/{\"originalID\":\"YOUR_MINI_PROGRAM_ID\",\"path\":\"pages/home/dashboard/index\"}";
    /**
     * KABA_DETAIL and Zb_PL_DETAIL are built on ADDRESS plus "apph5/", not on NEW_ADDRESS_H5. They
     * stay remote even when the H5 switch selects the bundled assets.
     */
    public static final String KABA_DETAIL = ADDRESS + "apph5/coupon_detail.html";
    public static final String Zb_PL_DETAIL = ADDRESS + "apph5/live_comment_list.html";
    /**
     * ABOUT_DETAIL uses NEW_ADDRESS_H5, so it does follow the remote or local choice.
     */
    public static final String ABOUT_DETAIL = NEW_ADDRESS_H5 + "wdj_about.html";

    //接口
    public static final String WIDGETS_SMSCODE = "widgets/smscode";

    /**
     * From here on, values other than the agreement pages are relative paths with no leading
     * slash. Joined with a base above, e.g. "api/v1/" + "news/list", they give "api/v1/news/list".
     */
    public static final String LOTTERY_PAERIN = "sygd/chineseNewYear/lottery/partIn";

    //Topic
    public static final String TOPIC_LIST = "topic/list";

    //栏目
    public static final String CATEGORY_GETBBS = "category/getBBS";
    /**
     * Category paths share the "category/" prefix. NEW_PAPER sits in this block but lives under
     * "newspaper/".
     */
    public static final String CATEGORY_GETAPP = "category/getAPP";
    public static final String CATEGORY_GETCOOPERATION = "category/getCooperation";
    public static final String CATEGORY_GETCOUNTIES = "category/getCounties";
    public static final String NEW_PAPER = "newspaper/getAll";
    public static final String TV_LIST = "tv/list";
    public static final String TV_HOME = "tv/home";

    // 阿里云号码认证
    public static final String ALI_YUN_SMS_AUTH = "aliYun/pnv/getSmsAuthTokens";
    /**
     * The three phone-number verification paths share the "aliYun/pnv/" prefix: configuration,
     * sending a verification code, and fetching auth tokens.
     */
    public static final String ALI_YUN_SEND_SMS_AUTH = "aliYun/pnv/sendSmsVerifyCode";
    public static final String ALI_YUN_GET_CONFIG = "aliYun/pnv/getConfig";

    /**
     * ALI_YUN_USER_LOGIN resolves to "user/login", outside the "aliYun/" prefix and distinct from
     * PASSPORT_LOGIN.
     */
    public static final String ALI_YUN_USER_LOGIN = "user/login";

    /**
     * The object-storage path lookup lives under "aliYun/oss/", and the profile update lives under
     * "user/profile/".
     */
    public static final String ALIYUN_OSS_PATHINFO="aliYun/oss/pathInfo";

    public static final String ALI_USER_UPDATE="user/profile/update";

    /**
     * The three agreement pages are complete addresses. They are never joined with a base and
     * ignore the H5 switch.
     */
    public static final String COPYRIGHT_AGREEMENT="https://www.newsportal.example/wap/statement/wdj-copyright";

    public static final String PRIVACY_AGREEMENT="https://www.newsportal.example/wap/statement/wdj-privacy";

    public static final String SERVICE_AGREEMENT="https://www.newsportal.example/wap/statement/wdj-contract";

    //取消用户账号接口
    public static final String CANCEL_ACCOUNT="user/cancelAccount";

    /**
     * The image-processing setting is fetched under the "version/" prefix, alongside VERSION_TIPS
     * and VERSION_INFO.
     */
    public static final String VERSION_OSSIMAGEPROCESS="version/ossImageProcess";

    public static final String LOGIN_AUTH="loginAuth";

    public static final String THIRD_PART="thirdPart/get";

    public static final String AI_PICKS_HOME="aiPicks/home";

    //今日新闻简报数据
    public static final String AI_DAILY_NEWS="independentPage/aiDailyNews";

    //问政专区
    public static final String ASKFORPOLITICS_HOME="askForPolitics/home";
    /**
     * These share the "askForPolitics/" prefix; their detail view is the separate ASK_DETAIL H5
     * page.
     */
    public static final String ASKFORPOLITICS_LIST="askForPolitics/list";
    public static final String ASKFORPOLITICS_MY="askForPolitics/my";
    public static final String ASKFORPOLITICS_CATEGORY_LIST="askForPolitics/category/list";
    public static final String ASKFORPOLITICS_CATEGORY_RANK="askForPolitics/category/rank";
    public static final String ASKFORPOLITICS_CATEGORY_INFO="askForPolitics/category/info";

    //天气预报专题页
    public static final String WEATHER_SPECIAL = "independentPage/weatherSpecial";

    /**
     * District, tips and version info all come from "version/" paths.
     */
    public static final String VERSION_GET_DISTRICT="version/getDistrict";

    public static final String VERSION_TIPS="version/tips";
    public static final String VERSION_INFO = "version/info";

    //卡券
    public static final String COUPON_ACTIVE = "active/coupon/my";
    /**
     * Coupon actions live under "active/coupon/", separate from the "card/" paths of CARD_INDEX
     * and CARD_USED.
     */
    public static final String COUPON_ACTIVE_OPEN = "active/coupon/openPackage";

    //用券
    public static final String COUPON_ACTIVE_USE = "active/coupon/use";

    /**
     * COUPON_ACTIVE_CAN_USE is a separate path from COUPON_ACTIVE_USE.
     */
    public static final String COUPON_ACTIVE_CAN_USE = "active/coupon/canUse";

    //主题图集
    public static final String ATLAS_LIST = "atlas/list";

    //主题图集
    public static final String ATLAS_GET = "atlas/get";

    //hotpush
    public static final String HOTPUSH_LIST = "hotPush/list";

    /**
     * Mall rule, record and list paths share the "mall/index/" prefix.
     */
    public static final String MALL_INDEX_RULE = "mall/index/rule";
    public static final String MALL_INDEX_RECORD = "mall/index/record";

    public static final String MALL_INDEX_LIST = "mall/index/list";

    //直播
    public static final String LIVE_GET = "live/get";
    /**
     * Live detail, graphic-text feed and list share the "live/" prefix.
     */
    public static final String LIVE_GRAPHICLIST = "live/graphicList";
    public static final String LIVE_LIST = "live/list";

    //视频
    public static final String VIDEO_GET = "video/get";
    /**
     * Video list and detail share the "video/" prefix.
     */
    public static final String VIDEO_LIST = "video/list";

    /**
     * SPECIAL_NEWS_LIST nests one level deeper, under "special/news/".
     */
    public static final String SPECIAL_LIST = "special/list";
    public static final String SPECIAL_GET = "special/get";
    public static final String SPECIAL_NEWS_LIST = "special/news/list";

    /**
     * Forum thread create, list and reply share "bbs/forumThread/".
     */
    public static final String BBS_FORUMTHREAD_CREATE = "bbs/forumThread/create";
    public static final String BBS_FORUMTHREAD_LIST = "bbs/forumThread/list";
    public static final String BBS_FORUMTHREAD_REPLY = "bbs/forumThread/reply";
    public static final String BBS_GOOD_LIST = "bbs/good/list";

    /**
     * Registration and logins share "passport/"; the two third-party logins add one more segment
     * each.
     */
    public static final String PASSPORT_REG = "passport/reg";
    public static final String PASSPORT_CHECKPHONE = "passport/checkphone";
    public static final String PASSPORT_LOGIN = "passport/login";
    public static final String PASSPORT_LOGIN_WEIXIN = "passport/login/weixin";
    public static final String PASSPORT_LOGIN_QQ = "passport/login/qq";

    /**
     * Favorites and feedback sit under "user/" and act on the signed-in user.
     */
    public static final String USER_FAVORITE_LIST = "user/favorite/list";
    public static final String USER_FAVORITE_CREATE = "user/favorite/create";
    public static final String USER_FAVORITE_DELETE = "user/favorite/delete";
    public static final String USER_GET = "user/get";
    public static final String USER_FEEDBACK_CREATE = "user/feedback/create";

    public static final String HOTLINE_HOME = "hotLine/home";
    public static final String HOTLINE_CATEGORY_LIST = "hotLine/category/list";
    public static final String HOTLINE_GET = "hotLine/get";
    public static final String HOTLINE_LIST = "hotLine/list";
    /**
     * The version here is part of the path itself, so it is independent of whichever base version
     * it is joined with.
     */
    public static final String HOTLINE_LIST_V1_1 = "hotLine/list-v1.1";
    public static final String HOTLINE_CREATE = "hotLine/create";

    //热线新闻线索
    public static final String HOT_LINE_NEWS = "hotLine/newsClue/gsData/list";

    /**
     * Issue, page and article lookups share "newspaper/"; NEW_PAPER fetches all issues.
     */
    public static final String NEWSPAPER_GET = "newspaper/get";
    public static final String NEWSPAPER_GETPAGE = "newspaper/getPage";
    public static final String NEWSPAPER_GETARTICLES = "newspaper/getArticles";
    /**
     * Radio paths cover live, audio shows, short audio and short video under one "radio/" prefix.
     */
    public static final String RADIO_HOME = "radio/home";
    public static final String RADIO_LIVELIST = "radio/liveList";
    public static final String RADIO_AUDIOSHOWLIST = "radio/audioShowList";
    public static final String RADIO_GETCHANNELS = "radio/getChannels";
    public static final String RADIO_GETLIVE = "radio/getLive";
    public static final String RADIO_SHORTAUDIOLIST = "radio/shortAudioList";
    public static final String RADIO_SHORTAUDIOSHOWLIST = "radio/shortAudioShowList";
    public static final String RADIO_SHORTVIDEOLIST = "radio/shortVideoList";

    /**
     * Search results and hot terms share "search/".
     */
    public static final String SEARCH_LIST = "search/list";
    public static final String SEARCH_HOTLIST = "search/hotList";
    /**
     * The FORUM_ constants point into the "bbs/" tree, same as the BBS_ ones above.
     */
    public static final String FORUM_BANNER = "bbs/sliderImages";
    public static final String FORUM_NAVIGATION = "bbs/navigationForums";
    public static final String FORUM_TAB = "bbs/forum/tabs";
    public static final String FORUM_LIST = "bbs/forum/list";
    public static final String FORUM_RECOMMENDED = "bbs/forumThread/recommended";
    public static final String FORUM_FORUM_LATEST = "bbs/forumThread/latest";
    /**
     * FORUM_THREAD_LIST holds the same path as BBS_FORUMTHREAD_LIST, so the two reach the same
     * endpoint.
     */
    public static final String FORUM_THREAD_LIST = "bbs/forumThread/list";

    public static final String MP_LIST = "mp/list";
    public static final String MP_GET = "mp/get";
    public static final String MP_CONTENT_LIST = "mp/content/list";
    /**
     * Subscription actions live under "user/subscribe/", not "mp/", even though the names start
     * with MP_.
     */
    public static final String MP_SUB_CREATE = "user/subscribe/create";
    public static final String MP_SUB_DELETE = "user/subscribe/delete";
    public static final String MP_SUB_LIST = "user/subscribe/list";
    public static final String NEWS_HOTLIST = "news/hotList";
    public static final String CONTENTEXTRAINFO_GET = "contentExtraInfo/get";
    public static final String CONTENTLIKE_GET = "contentLike/get";
    public static final String COMMENT_CREATE = "comment/create";
    public static final String COMMENT_LIST = "comment/list";
    /**
     * USER_BINDMOBILE binds the number under "user/", while SMS_BINDMOBILE sits under "sms/".
     */
    public static final String USER_BINDMOBILE = "user/bindMobile";
    public static final String SMS_BINDMOBILE = "sms/bindMobile";
    public static final String NEWS_LIST = "news/list";
    public static final String CARD_INDEX = "card/index";
    public static final String CARD_USED = "card/used";
    public static final String LIST_EXTRA_INFO = "listExtraInfo/get";
    public static final String USER_FORUMTHREAD_LIST = "user/forumThread/list";
    public static final String USER_COMMENT_LIST = "user/comment/list";
    public static final String USER_INDEX_FOODORDER = "user/index/foodorder";
    /**
     * MESSAGE_ constants live under "user/message/".
     */
    public static final String MESSAGE_LIST = "user/message/list";
    public static final String MESSAGE_READ = "user/message/readFlag";
    public static final String MESSAGE_SYNC = "user/message/sync";
    public static final String USER_MENU_GET = "user/menu/get";
    public static final String COOPERATION_LIST = "cooperation/list";
    public static final String COOPERATION_ACTIVITY_LIST = "cooperation/activity/list";
    public static final String COUNTIES_LIST = "counties/list";
    //论政
    public static final String POLITICIAN_LIST = "politician/list";
    /**
     * POLITICIANNEWSALBUM_LIST uses its own "politicianNewsAlbum/" prefix, not "politician/".
     */
    public static final String POLITICIAN_CHANNEL = "politician/channel";
    public static final String POLITICIAN_INFOLIST = "politician/infoList";
    public static final String POLITICIANNEWSALBUM_LIST = "politicianNewsAlbum/list";
    public static final String SERVICE_HOME = "servicePools/home";
    /**
     * Food paths share "food/"; shop list and detail nest under "food/shop/".
     */
    public static final String FOOD_LIST = "food/list";
    public static final String FOOD_SHOP_LIST = "food/shop/list";
    public static final String FOOD_SHOP_GET = "food/shop/get";
    public static final String FOOD_AREALIST = "food/areaList";
    public static final String FOOD_BUSINESSDISTRICTLIST = "food/businessDistrictList";
    public static final String FOOD_CREATEORDERS = "food/createorders";
    public static final String FOOD_APPRECIATIONLIST = "food/appreciationList";
    //供需
    public static final String SUPPLYANDDEMAND_HOME = "supplyAndDemand/home";
    /**
     * The supply-and-demand user push path nests under "supplyAndDemand/user/".
     */
    public static final String SUPPLYANDDEMAND_LIST = "supplyAndDemand/list";
    public static final String SUPPLYANDDEMAND_CATEGORY_TREE = "supplyAndDemand/category/tree";
    public static final String SUPPLYANDDEMAND_CREATE = "supplyAndDemand/create";
    public static final String SUPPLYANDDEMAND_UPDATE = "supplyAndDemand/update";
    public static final String SUPPLYANDDEMAND_DELETE = "supplyAndDemand/delete";
    public static final String SUPPLYANDDEMAND_GETTOEDIT = "supplyAndDemand/getToEdit";
    public static final String SUPPLYANDDEMAND_USER_PUSH = "supplyAndDemand/user/push";
    //招聘
    public static final String JOB_COMPANY_MY = "job/company/my";
    public static final String JOB_COMPANY_UPDATE = "job/company/update";
    public static final String JOB_COMPANY_GET = "job/company/get";
    public static final String JOB_CATEGORY = "job/category";
    public static final String JOB_CONFIG = "job/config";
    public static final String JOB_COMPANY_CREATE = "job/company/create";
    public static final String JOB_RECRUITER_MY = "job/recruiter/my";
    public static final String JOB_RECRUITER_GET = "job/recruiter/get";
    public static final String JOB_RECRUITER_LIST = "job/recruiter/list";
    public static final String JOB_SEEKER_MY = "job/seeker/my";
    public static final String JOB_SEEKER_GET = "job/seeker/get";
    public static final String JOB_SEEKER_LIST = "job/seeker/list";
    /**
     * JOB_CREATE and JOB_UPDATE resolve to "job/recruiter/" paths, the same tree as the
     * JOB_RECRUITER_ constants.
     */
    public static final String JOB_CREATE = "job/recruiter/create";
    public static final String JOB_UPDATE = "job/recruiter/update";
    public static final String JOB_RECRUITER_UPDATE_STATUS = "job/recruiter/updateRecruitmentStatus";
    public static final String JOB_SEEKER_CREATE = "job/seeker/create";
    public static final String JOB_USER = "job/user";
    public static final String JOB_SEEKER_UPDATE = "job/seeker/update";


    //订单
    public static final String ALIPAY_PAY = "alipay/pay";
    /**
     * The two payment paths differ only in their first segment.
     */
    public static final String WXPAY_PAY = "wxpay/pay";

}
