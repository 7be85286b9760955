package com.pelmevex.app189411.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting with SimpleDateFormat patterns; text that does not match gives
 * null.
 */
public class DateUtil {

    public static Date getNowDate() {
        return new Date();
    }

    public static Date getFormatDate(String text, String format) {
        if (text == null || format == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * text read with inFormat and written with outFormat, e.g. ("2020-01-02 08:30",
     * "yyyy-MM-dd HH:mm", "HH:mm") gives "08:30".
     */
    public static String getFormatDate(String text, String inFormat, String outFormat) {
        Date date = getFormatDate(text, inFormat);
        return date == null ? null : getFormatString(date, outFormat);
    }

    public static String getFormatString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateString(Date date) {
        return getFormatString(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Whole seconds since 1970-01-01T00:00Z; 0 for null.
     */
    public static int getLongSecondTime(Date date) {
        return date == null ? 0 : (int) (date.getTime() / 1000);
    }
}
