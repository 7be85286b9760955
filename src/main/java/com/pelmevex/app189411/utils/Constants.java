/*
 * Holds shared constants in two groups: int codes that label kinds of content, and path strings
 * that each name a screen. The class has no state and no methods, only public static final values.
 * No two int codes and no two path strings share a value.
 */
package com.pelmevex.app189411.utils;

/**
 * These are compile-time constants, so javac copies the int and String values into every class
 * that uses them. After a value changes, those classes must be rebuilt as well.
 */
public class Constants {
    /**
     * 视频
     */
    public static final int syiptv_video = 3;
    /**
     * 网页
     */
    public static final int syiptv_outlink = 5;
    /**
     * 图集
     */
    public static final int syiptv_image = 2;

    /**
     * Code 10 is the highest in use; codes 4, 7, 8 and 9 below also carry no description here.
     */
    public static final int syiptv_tv = 10;
    /**
     * 广告位
     */
    public static final int syiptv_ad = 6;
    /**
     * 新闻
     */
    public static final int syiptv_news = 1;

    public static final int syiptv_live = 4;

    public static final int syiptv_native_special = 7;

    public static final int syiptv_bbs = 8;

    public static final int syiptv_fm = 9;


    /*新闻详情*/
    public static final String Activity_NewsWebDetailsActivity = "/syiptv/home/NewsWebDetailsActivity";
    public static final String Activity_VideoDetailsActivity = "/syiptv/home/VideoDetailsActivity";
    public static final String Activity_LiveDetailsActivity = "/syiptv/home/LiveDetailsActivity";
    public static final String Activity_WqActivity = "/syiptv/home/WqActivity";
    public static final String Activity_PlListActivity = "/syiptv/home/PlListActivity";
    public static final String Activity_LdjListActivity = "/syiptv/home/LdjListActivity";
    public static final String Activity_ZbActivity = "/syiptv/home/ZbActivity";
    public static final String Activity_LdjActivity = "/syiptv/home/LdjActivity";
    public static final String Activity_HomeActivity = "/syiptv/home/HomeActivity";
    public static final String Activity_TvActivity = "/syiptv/home/TvActivity";
    public static final String Activity_PhotoActivity = "/syiptv/home/PhotoActivity";
    public static final String ACTIVITY_SEARCHLISTACTIVITY = "/syiptv/home/SearchListActivity";

    public static final String ACTIVITY_UrlWebActivity = "/syiptv/home/UrlWebActivity";

    /*问政wz*/
    public static final String ACTIVITY_NewZtActivity = "/syiptv/main/home/NewZTActivity";

    /*问政电视wz*/
    public static final String ACTIVITY_NewTVActivity = "/syiptv/main/home/NewTVActivity";
    /**
     * This path has no description of its own. Like its neighbours, it sits one segment deeper
     * than the home/ paths.
     */
    public static final String ACTIVITY_NewZbActivity = "/syiptv/main/home/NewZbActivity";
    /*问政调节wz*/
    public static final String ACTIVITY_NewDbActivity = "/syiptv/main/home/NewDbActivity";
    /*问政电话主持*/
    public static final String ACTIVITY_NewFMActivity = "/syiptv/main/home/NewFMActivity";

    public static final String ACTIVITY_MyHotNewsActivity = "/syiptv/home/MyHotNewsActivity";

    public static final String ACTIVITY_FoodListXSActivity = "/syiptv/home/FoodListXSActivity";

    public static final String ACTIVITY_FoodListActivity = "/syiptv/home/FoodListActivity";

    public static final String ACTIVITY_FoodActivity = "/syiptv/home/FoodActivity";

    public static final String ACTIVITY_DisclosureCommentActivity = "/syiptv/home/DisclosureCommentActivity";
    public static final String ACTIVITY_DisclosureIssueActivity = "/syiptv/home/DisclosureIssueActivity";
    public static final String ACTIVITY_DisclosureActivity = "/syiptv/home/DisclosureActivity";
    public static final String ACTIVITY_AskAzListActivity = "/syiptv/home/AskAzListActivity";
    public static final String ACTIVITY_AskTypeListActivity = "/syiptv/home/AskTypeListActivity";
    public static final String ACTIVITY_AskReleaseActivity = "/syiptv/home/AskReleaseActivity";
    /**
     * Sits under main/ai/ rather than any home segment.
     */
    public static final String ACTIVITY_AIDailyActivity = "/syiptv/main/ai/AIDailyActivity";

    public static final String ACTIVITY_WorkCompanyAddActivity = "/syiptv/home/WorkCompanyAddActivity";
    public static final String ACTIVITY_WorkAddResumeActivity = "/syiptv/home/WorkAddResumeActivity";
    public static final String ACTIVITY_WorkJobDetailActivity = "/syiptv/home/WorkJobDetailActivity";
    public static final String ACTIVITY_WorkCompanyActivity = "/syiptv/home/WorkCompanyActivity";
    public static final String ACTIVITY_WorkAddJobActivity = "/syiptv/home/WorkAddJobActivity";
    public static final String ACTIVITY_WorkListActivity = "/syiptv/home/WorkListActivity";
    /**
     * The constant name and its path value both use the spelling Aupply, and the two match
     * exactly.
     */
    public static final String ACTIVITY_AupplyAndDemandListActivity = "/syiptv/home/AupplyAndDemandListActivity";
    public static final String ACTIVITY_LifeServiceReleaseActivity = "/syiptv/home/LifeServiceReleaseActivity";
    public static final String ACTIVITY_LifeServiceSearchActivity = "/syiptv/home/LifeServiceSearchActivity";
    public static final String ACTIVITY_ChannelSubListActivity = "/syiptv/home/ChannelSubListActivity";
    public static final String ACTIVITY_CouponDetailActivity = "/syiptv/home/CouponDetailActivity";
    public static final String ACTIVITY_CouponListActivity = "/syiptv/home/CouponListActivity";
    /*频道首页*/
    public static final String ACTIVITY_ChannelListActivity = "/syiptv/home/ChannelListActivity";
    public static final String ACTIVITY_ChannelDetailActivity = "/syiptv/home/ChannelDetailActivity";
    public static final String ACTIVITY_HomeTikToActivity = "/syiptv/home/HomeTikToActivity";
    //    专题
    public static final String ACTIVITY_SubjectListActivity = "/syiptv/home/SubjectListActivity";
    //    榜单
    public static final String ACTIVITY_RankingListActivity = "/syiptv/home/RankingListActivity";
    //    圈子
    public static final String ACTIVITY_TopicDetailActivity = "/syiptv/home/TopicDetailActivity";
    public static final String ACTIVITY_TopicListActivity = "/syiptv/home/TopicListActivity";
    //    发贴
    public static final String ACTIVITY_HomePostActivity = "/syiptv/home/PostActivity";
    //    收藏
    public static final String ACTIVITY_CollectActivity = "/syiptv/home/CollectActivity";
    //  绑定手机号
    public static final String ACTIVITY_BingdinnPhoneActivity = "/syiptv/home/BingdinnPhoneActivity";
    //  搜索
    public static final String ACTIVITY_SearchTabsActivity = "/syiptv/home/SearchTabsActivity";
    //  服务分类二级页面
    public static final String ACTIVITY_CategoryInfoActivity = "/syiptv/home/CategoryInfoActivity";
    //  天气详情
    public static final String ACTIVITY_WeatherActivity = "/syiptv/main/ACTIVITY_WeatherActivity";
    //  帖子详情
    public static final String ACTIVITY_ForumDetailActivity = "/syiptv/main/forum/ForumDetailActivity";
    //  新的收藏页交互
    public static final String ACTIVITY_CollectNewActivity = "/syiptv/home/ACTIVITY_CollectNewActivity";


}
