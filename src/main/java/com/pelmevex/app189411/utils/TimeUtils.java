/*
 * Formats the current time and tests whether a moment falls in a start–end range. The string
 * overload formats now to the second, parses it back along with both bounds, and passes all three
 * Dates to the Date overload, which counts both endpoints as inside.
 */
package com.pelmevex.app189411.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * @param formatStr
     * @return
     * @方法说明:获取当前时间
     */
    public static String getCurrentTime(String formatStr) {
        long millis = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(millis);
    }

    /**
     * @param nowTime
     * @param startTime
     * @param endTime
     * @return
     * @方法说明:判断是否在指定的时间范围内
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // Equality with either bound is checked first because Calendar.after and before are
        // strict. Any other time must lie strictly between the bounds.
        if (nowTime.getTime() == startTime.getTime() || nowTime.getTime() == endTime.getTime()) {
            return true;
        }
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param startTime
     * @param endTime
     * @return
     * @方法说明:判断是否在指定的时间范围内
     */
    public static boolean isEffectiveDate(String startTime, String endTime) {
        try {
            // Formatting and reparsing truncates now to whole seconds, so it can equal a bound
            // given to the second. A bound in another format raises ParseException, which is
            // logged and answered with false.
            return isEffectiveDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getCurrentTime("yyyy-MM-dd HH:mm:ss")),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }


    }
}
