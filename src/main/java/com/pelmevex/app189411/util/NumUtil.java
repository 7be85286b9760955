/*
 * Turns a count into display text: values above the threshold are divided by it and formatted,
 * others print as plain integers, and null, negative or non-numeric input gives null.
 */
package com.pelmevex.app189411.util;

/**
 * 关于数字的工具类<br>
 * <p>
 * 1、格式化数字<br>
 *
 */
public class NumUtil {

    public static String getDefualtNumText(Object number) {
        return getNumText(number, 10000, "%.1f万");
    }

    public static String getNumText(Object number, int count, String format) {
        String text = null;
        if (TextUtils.isNull(number) || count <= 0 || TextUtils.isEmpty(format)) return text;
        int numInt = JavaTypeUtil.getInt(number, -1);
        if (numInt < 0) return text;
        // Strictly greater, so 10000 with count 10000 stays "10000", while 12345 gives 1.2345f and
        // "%.1f万" yields "1.2万".
        if (numInt > count) {
            float floatNum = (float) numInt / count;
            text = String.format(format, floatNum);
        } else {
            text = JavaTypeUtil.getString(numInt);
        }
        return text;
    }
}
