/*
 * Turns timestamp strings into display text relative to the current time, using DateUtil for
 * parsing, formatting and epoch seconds. getDateTime compares calendar days and picks a relative
 * phrase for today, "昨天" plus the time for yesterday, or a full date-time for older days; any
 * input it cannot place is returned unchanged.
 */
package com.pelmevex.app189411.util;

import com.leo.corelibrary.utils.DateUtil;

import java.util.Date;

/**
 * 时间处理
 */
public class DataUtil {
    private static String getDateFormat(String date) {
        return DateUtil.getFormatDate(date, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
    }

    /**
     * 获取处理过的时间.
     */
    private static Date getFormatDate(String date) {
        // Tries the pattern with seconds first, then the one without; if neither parses,
        // getDateTime returns its input as is.
        Date date1 = DateUtil.getFormatDate(date, "yyyy-MM-dd HH:mm:ss");
        if (date1 == null) {
            date1 = DateUtil.getFormatDate(date, "yyyy-MM-dd HH:mm");
        }
        return date1;
    }


    public static String getDateTime(String date) {
        Date de = getFormatDate(date);
        if (!TextUtils.isNull(de)) {
            Date n = DateUtil.getNowDate();
            Integer poor = getDayPoor(de, n);
            String end = getHMFormatDate(date);
            if (end == null) {
                end = "";
            }
            // A date on a later day than today gives a negative poor, and the original string is
            // kept.
            if (poor >= 0) {
                if (poor == 0) {
                    // On the same day the phrase comes from the gap in epoch seconds: 150 gives
                    // 150/60 = 2 → 2分钟前, 45 minutes gives the fixed 30分钟前, and 7300 gives
                    // 7300/3600 = 2 → 2小时前; a time later today gives a negative gap and keeps the
                    // input.
                    int rd = DateUtil.getLongSecondTime(de);
                    int nd = DateUtil.getLongSecondTime(DateUtil.getNowDate());
                    int poorD = nd - rd;
                    if (poorD >= 0) {
                        if (poorD < 60) {
                            date = "刚刚";
                        } else if (poorD < 30 * 60) {
                            date = poorD / 60 + "分钟前";
                        } else if (poorD < 60 * 60) {
                            date = "30分钟前";
                        } else if (poorD < 24 * 60 * 60) {
                            date = poorD / 60 / 60 + "小时前";
                        }
                    }
                } else if (poor == 1) {
                    date = "昨天" + end;
                } else {
                    date = getDateFormat(date);
                }
            }
        }
        return date;
    }

    /**
     * 得到天的差异
     */
    private static Integer getDayPoor(Date date, Date date1) {
        // 获得两个时间的年月日部分
        Date rd = getYMDFormatDate1(DateUtil.getDateString(date));
        // Both dates are cut to yyyy-MM-dd before counting, so 23:59 yesterday and 00:01 today
        // differ by one day.
        Date nd = getYMDFormatDate1(DateUtil.getDateString(date1));
        // 获取相差的天数
        Integer rc = getYMDDay(rd);
        Integer nc = getYMDDay(nd);
        return (rc != null && nc != null) ? (nc - rc) : null;
    }

    /**
     * 获取没有小时分钟的时间.
     */
    private static Date getYMDFormatDate1(String date) {
        return DateUtil.getFormatDate(date, "yyyy-MM-dd");
    }

    /**
     * 获取时间对应的天数.
     */
    private static Integer getYMDDay(Date date) {
        // Gives whole days since the epoch: epoch seconds divided by 86400, truncated.
        return (date != null) ? (int) (DateUtil.getLongSecondTime(date) / (24 * 60 * 60)) : null;
    }


    /**
     * 获取格式化后的时间.
     */
    public static String getFormatDate(String date, String format) {
        return DateUtil.getFormatDate(date, format, format);
    }

    /**
     * 获取年月日格式的时间.
     */
    public static String getYMDFormatDate(String date) {
        return getFormatDate(date, "yyyy-MM-dd");
    }

    /**
     * 获取小时分钟格式的时间.
     */
    public static String getHMFormatDate(String date) {
        // Parses with yyyy-MM-dd HH:mm and outputs only HH:mm, which getDateTime adds after 昨天.
        return DateUtil.getFormatDate(date, "yyyy-MM-dd HH:mm", "HH:mm");
    }
}
