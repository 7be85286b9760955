package com.pelmevex.app189411.utils.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件描述：新闻类型
 */

@Retention(RetentionPolicy.CLASS)
public @interface NewsTypeEnum {
    /**
     * 文章新闻
     * type 1
     */
    int NEWS = 1;

    /**
     * 图文
     * type 2   special_comment_list 特殊评论列表
     */
    int IMAGES = 2;
    /**
     * 头条视频
     * type 3
     */
    int VIDEO = 3;
    /**
     * 头条直播
     * type 4
     */
    int LIVE = 4;
    /**
     * 外链
     * type 5
     */
    int OUTLINK = 5;
    /**
     * 广告
     * type 6
     */
    int AD = 6;
    /**
     * 专题
     * type 7
     */
    int NATIVE_SPECIAL = 7;
    /**
     * bbs
     * type 8
     */
    int BBS = 8;
    /**
     * 房源type
     * type 9
     */
    int NEWS_TYPE_9 = 9;


    /**
     * 新闻-扩展新闻-vr直播
     * type 10
     */
    int TV = 10;

    /**
     * 新闻-扩展新闻-图集直播
     * type 11
     */
    int NEWS_TYPE_11 = 11;

    /**
     * 新闻-扩展新闻-裂变视频
     * type 12
     */
    int NEWS_TYPE_12 = 12;

    /**
     * 新闻-扩展新闻-阿里云点播直播
     * type 13
     */
    int NEWS_TYPE_13 = 13;

    /**
     * 新闻-扩展新闻-专题直播
     * type 14
     */
    int NEWS_TYPE_14 = 14;


    /**
     * 新闻-扩展新闻-小视频
     * type 15
     */

    int NEWS_TYPE_15 = 15;

    /**
     * 新闻-扩展新闻-小视频-竖屏
     * type 16
     */
    int NEWS_TYPE_16 = 16;

    /**
     * 特殊样式id17
     */
    int SPECIAL = 17;

    /**
     * FM直播
     */
    int FM_LIVE = 19;


}
