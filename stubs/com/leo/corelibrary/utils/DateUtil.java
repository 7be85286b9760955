/* Stand-in for com.leo.corelibrary.utils.DateUtil (the maker's corelibrary, not served by any
 * registry): parses and formats dates with SimpleDateFormat patterns. */
package com.leo.corelibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * text parsed with format, or null when it does not match.
     */
    public static Date getFormatDate(String text, String format) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * text parsed with inFormat and written with outFormat, or null when it does not match.
     */
    public static String getFormatDate(String text, String inFormat, String outFormat) {
        Date date = getFormatDate(text, inFormat);
        return (date != null) ? getFormatString(date, outFormat) : null;
    }

    public static String getFormatString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateString(Date date) {
        return getFormatString(date, DEFAULT_FORMAT);
    }

    public static Date getNowDate() {
        return new Date();
    }

    /**
     * Whole seconds since 1970-01-01T00:00Z.
     */
    public static int getLongSecondTime(Date date) {
        return (int) (date.getTime() / 1000);
    }
}
