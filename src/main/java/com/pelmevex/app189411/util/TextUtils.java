package com.pelmevex.app189411.util;

import com.pelmevex.app189411.inter.api.main.RunApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe checks on text, lists, maps and arrays, plus a few url helpers.
 */
public class TextUtils {

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection data) {
        return data == null || data.isEmpty();
    }

    public static boolean isEmpty(Map data) {
        return data == null || data.isEmpty();
    }

    public static boolean isEmpty(Object[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isEmpty(int[] data) {
        return data == null || data.length == 0;
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isTrimEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /**
     * Texts compare by their characters, other objects with equals; null equals only null.
     */
    public static boolean equals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        return a != null && a.equals(b);
    }

    /**
     * True when target equals any of items (null matches null).
     */
    public static boolean orEquals(Object target, Object... items) {
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            if (target == null ? item == null : target.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The item at index, or null when the list is null or too short.
     */
    public static <T> T getItem(List<T> data, int index) {
        return data != null && index >= 0 && index < data.size() ? data.get(index) : null;
    }

    /**
     * Every entry of one, then the entries of two not already present, without duplicates.
     */
    public static <T> List<T> getAllData(List<T> one, List<T> two) {
        List<T> all = new ArrayList<>();
        addNew(all, one);
        addNew(all, two);
        return all;
    }

    private static <T> void addNew(List<T> all, List<T> data) {
        if (data != null) {
            for (T item : data) {
                if (!all.contains(item)) {
                    all.add(item);
                }
            }
        }
    }

    /**
     * Runs api on each of items that is an instance of clz.
     */
    public static <V> void more(Class<V> clz, RunApi<V> api, Object... items) {
        if (clz == null || api == null || items == null) {
            return;
        }
        for (Object item : items) {
            if (clz.isInstance(item)) {
                api.execute(clz.cast(item));
            }
        }
    }

    public static boolean isHttpUrl(String url) {
        if (url == null) {
            return false;
        }
        String text = url.trim();
        return text.startsWith("http://") || text.startsWith("https://");
    }

    /**
     * True for an http or https url with something after the scheme.
     */
    public static boolean checkUrl(String url) {
        if (!isHttpUrl(url)) {
            return false;
        }
        String text = url.trim();
        return text.length() > text.indexOf("://") + 3;
    }

    /**
     * The last path segment of url without its query, e.g. "a.apk" for
     * "http://host/dir/a.apk?x=1"; null for an empty url.
     */
    public static String getFileName(String url) {
        if (isTrimEmpty(url)) {
            return null;
        }
        String path = url.trim();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * An http(s) url split into its root ("http://host/") and the rest ("dir/a.apk"), or null
     * when it is not such a url or has no path.
     */
    public static String[] getSeparateUrl(String url) {
        if (!checkUrl(url)) {
            return null;
        }
        String text = url.trim();
        int slash = text.indexOf('/', text.indexOf("://") + 3);
        if (slash < 0 || slash == text.length() - 1) {
            return null;
        }
        return new String[]{text.substring(0, slash + 1), text.substring(slash + 1)};
    }
}
