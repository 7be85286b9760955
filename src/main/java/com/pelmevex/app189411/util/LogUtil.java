package com.pelmevex.app189411.util;

import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Logcat helper. The tag is the given String, or the simple class name of the given object;
 * several messages are joined with ", ". Objects passed to closeThisLog log nothing afterwards.
 */
public class LogUtil {

    private static final Set<Object> CLOSED =
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    public static void closeThisLog(Object obj) {
        if (obj != null) {
            CLOSED.add(obj);
        }
    }

    public static void e(Object tag, Object... msg) {
        if (isOpen(tag)) {
            Log.e(getTag(tag), join(msg));
        }
    }

    public static void i(Object tag, Object... msg) {
        if (isOpen(tag)) {
            Log.i(getTag(tag), join(msg));
        }
    }

    /**
     * A list of log entries as text, one entry per line; any other object as String.valueOf.
     */
    public static String getLog(Object iLogList) {
        if (iLogList instanceof Iterable) {
            StringBuilder builder = new StringBuilder();
            for (Object item : (Iterable) iLogList) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(String.valueOf(item));
            }
            return builder.toString();
        }
        if (iLogList instanceof Map) {
            return getLog(((Map) iLogList).entrySet());
        }
        return iLogList == null ? null : String.valueOf(iLogList);
    }

    private static boolean isOpen(Object tag) {
        return tag == null || !CLOSED.contains(tag);
    }

    private static String getTag(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        }
        return tag == null ? "LogUtil" : tag.getClass().getSimpleName();
    }

    private static String join(Object... msg) {
        if (msg == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < msg.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(String.valueOf(msg[i]));
        }
        return builder.toString();
    }
}
