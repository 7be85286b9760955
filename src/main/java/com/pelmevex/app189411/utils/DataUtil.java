/*
 * Turns date-time strings into relative Chinese labels and loads a list from an app asset.
 * getDateTime parses the string with seconds first, then without. It finds the whole-day gap
 * between that date and now, then picks a label from seconds, minutes, hours, yesterday with the
 * time, or a day count. tiktokData is a static cache shared by every caller. The first successful
 * asset load fills it, and later calls return that same list.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;

import com.pelmevex.app189411.datas.js.TiktokBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataUtil {
    /**
     * Public and static, so any code can replace or clear it. getTiktokDataFromAssets reads the
     * asset again only while this is null.
     */
    public static List<TiktokBean> tiktokData;

    private static String getDateFormat(String date) {
        return DateUtil.getFormatDate(date, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
    }

    private static Date getFormatDate(String dateTime) {
        // The pattern with seconds is tried first; the minute-only pattern is the fallback when
        // DateUtil gives null.
        Date date = DateUtil.getFormatDate(dateTime, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            date = DateUtil.getFormatDate(dateTime, "yyyy-MM-dd HH:mm");
        }
        return date;
    }

    public static String getDateTime(String str_date) {
        Date date = getFormatDate(str_date);
        // A string that neither pattern parses is returned unchanged.
        if (date == null)
            return str_date;
        Integer day = getDayPoor(date, DateUtil.getNowDate());
        String HM = getHMFormatDate(str_date);
        if (HM == null) {
            HM = "";
        }
        // A date on a later calendar day than today also returns the input unchanged.
        if (day < 0) {
            return str_date;
        } else {
            if (day == 0) {
                int cur_s = DataUtil.getLongSecondTime(date);
                int now_s = DataUtil.getLongSecondTime(DateUtil.getNowDate());
                // Seconds elapsed since the timestamp. A negative value means later today, and
                // such values keep the original string.
                int value = now_s - cur_s;
                if (value >= 0) {
                    if (value < 60) {
                        str_date = "刚刚";
                    } else if (value < 30 * 60) {
                        // Example: 125 seconds gives 125 / 60 = 2 with the minutes suffix. From 30
                        // minutes up to an hour, the label stays fixed at 30 minutes.
                        str_date = value / 60 + "分钟前";
                    } else if (value < 3600) {
                        str_date = "30分钟前";
                    } else if (value < 24 * 60 * 60) {
                        // Example: 7300 seconds gives 7300 / 3600 = 2 with the hours suffix.
                        str_date = value / 3600 + "小时前";
                    }
                }
                return str_date;
            } else {
                if (day == 1) {
                    // HM was set to empty text when DateUtil gave null, so the label never shows
                    // the word null.
                    str_date = "昨天" + HM;
                } else {
                    str_date = day + "天前";
                }
            }
            return str_date;
        }
    }


    public static long getLongTime(Date date) {
        if (date == null)
            return 0;
        return date.getTime();
    }

    public static int getLongSecondTime(Date date) {
        long time = getLongTime(date);
        // Integer division drops the milliseconds; a null date yields 0 through getLongTime.
        return (int) (time / 1000);
    }

    private static Integer getDayPoor(Date min, Date max) {
        // Formatting as yyyy-MM-dd and parsing back drops the time of day, so both dates are
        // compared from the start of their day.
        min = getYMDFormatDate1(DateUtil.getDateString(min));
        max = getYMDFormatDate1(DateUtil.getDateString(max));
        Integer ymdDay1 = getYMDDay(min);
        Integer ymdDay2 = getYMDDay(max);
        if (ymdDay1 != null && ymdDay2 != null) {
            return ymdDay2 - ymdDay1;
        } else {
            return null;
        }
    }

    private static Date getYMDFormatDate1(String d) {
        return DateUtil.getFormatDate(d, "yyyy-MM-dd");
    }

    private static Integer getYMDDay(Date date) {
        if (date != null) {
            // Epoch seconds divided by 86400 give a day number. Two start-of-day values 172800
            // seconds apart therefore differ by 2.
            return (int) (getLongSecondTime(date) / (60 * 60 * 24));
        }
        return null;
    }

    /**
     * 格式化时间
     */
    public static String getFormatDate(String date, String pattern) {
        return DateUtil.getFormatDate(date, pattern, pattern);
    }

    /**
     * 格式化时间
     */
    public static String getYMDFormatDate(String date) {
        return getFormatDate(date, "yyyy-MM-dd");
    }

    public static String getHMFormatDate(String date) {
        return DateUtil.getFormatDate(date, "yyyy-MM-dd HH:mm", "HH:mm");
    }


    public static List<TiktokBean> getTiktokDataFromAssets(Context context){
        try {
            if (tiktokData==null){
                InputStream is = context.getAssets().open("tiktok_data");
                int lenght = is.available();
                byte[]  buffer = new byte[lenght];
                is.read(buffer);
                is.close();
                // The raw bytes are decoded as UTF-8 before TiktokBean parses them into the list.
                String result = new String(buffer, Charset.forName("UTF-8"));

                tiktokData = TiktokBean.arrayTiktokBeanFromData(result);
            }
           return tiktokData;
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the cache stays null, so the next call tries the asset again, while this
            // caller gets a new empty list.
            return new ArrayList<>();
        }
    }

}
