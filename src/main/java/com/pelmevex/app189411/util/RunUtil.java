/*
 * Null-tolerant helpers that apply RunApi callbacks to a value, to list elements or to map
 * entries, plus lookups over lists.
 */
package com.pelmevex.app189411.util;

import com.pelmevex.app189411.inter.api.main.ReturnApi;
import com.pelmevex.app189411.inter.api.main.RunApi;

import java.util.List;
import java.util.Map;

public class RunUtil {

    public static <T> void executeNon(T obj, RunApi<T> runApi) {
        if (obj != null && runApi != null) runApi.execute(obj);
    }

    /**
     * Skips null elements; returns false only when the list or the callback is null, true
     * otherwise, even for an empty list.
     */
    public static <T> boolean execute(List<T> list, RunApi<T> runApi) {
        boolean is = false;
        if (runApi == null || list == null) return is;
        for (T t : list) {
            if (t != null) runApi.execute(t);
        }
        is = true;
        return is;
    }

    /**
     * Runs the callback only on non-null elements that are instances of sClass, cast to S; the
     * rest are skipped.
     */
    public static <T, S extends T> boolean execute(List<T> list, Class<S> sClass,
                                                   RunApi<S> runApi) {
        boolean is = false;
        if (runApi == null || list == null || sClass == null) return is;
        for (T t : list) {
            if (t != null && sClass.isInstance(t)) runApi.execute((S) t);
        }
        is = true;
        return is;
    }

    /**
     * For each entry, in the map's iteration order, the key callback runs before the value
     * callback; all three arguments are required.
     */
    public static <K, V> boolean execute(Map<K, V> map, RunApi<K> kRunApi, RunApi<V> vRunApi) {
        boolean is = false;
        if (map == null || kRunApi == null || vRunApi == null) return is;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry == null) continue;
            if (kRunApi != null) kRunApi.execute(entry.getKey());
            if (vRunApi != null) vRunApi.execute(entry.getValue());
        }
        is = true;
        return is;
    }

    /**
     * Returns non when any element's result equals non, otherwise def. Every element is evaluated,
     * nulls included, and a null non returns def at once.
     */
    public static <T, R> R getFirstNonItem(List<T> list, ReturnApi<T, R> rRunApi, R non, R def) {
        if (list == null || rRunApi == null || non == null) return def;
        for (T t : list) {
            if (non.equals(rRunApi.execute(t))) {
                def = non;
            }
        }
        return def;
    }

    /**
     * Returns the first non-null element, or null for a null, empty or all-null list.
     */
    public static <T> T getFirstNonItem(List<T> list) {
        if (list == null) return null;
        for (T t : list) {
            if (t != null) return t;
        }
        return null;
    }
}
