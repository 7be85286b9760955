package com.pelmevex.app189411.util;

/**
 * Lenient conversions between numbers and their text.
 */
public class JavaTypeUtil {

    /**
     * The value as text, or null for null. Whole floating values lose their ".0".
     */
    public static String getString(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Double || obj instanceof Float) {
            double d = ((Number) obj).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return String.valueOf((long) d);
            }
        }
        return String.valueOf(obj);
    }

    /**
     * The value as an int, or 0 when it is null or not a number.
     */
    public static int getInt(Object obj) {
        return getInt(obj, 0);
    }

    /**
     * The value as an int: numbers are truncated, text is parsed ("12", " 12 ", "12.7" give 12);
     * anything else gives def.
     */
    public static int getInt(Object obj, int def) {
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }
        if (obj == null) {
            return def;
        }
        String text = String.valueOf(obj).trim();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e1) {
                return def;
            }
        }
    }

    /**
     * The value as text, or "" for null, so it can go into headers and maps.
     */
    public static String getDefaultNon(Object obj) {
        String text = getString(obj);
        return text == null ? "" : text;
    }
}
