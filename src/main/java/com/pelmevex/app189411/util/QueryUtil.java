/*
 * Walks a fastjson tree along a path of keys and returns the value at its end, or null when any
 * step cannot be followed.
 */
package com.pelmevex.app189411.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * JSON 按路径查询工具类<br>
 *
 */
public class QueryUtil {

    public static <D> D getQuery(JSON json, Object... keys) {
        return getQuery(json, null, keys);
    }

    /**
     * Any key looks up a JSONObject member, and only an Integer key indexes a JSONArray. A null
     * key, any other pairing, an out-of-range index or a non-JSON value before the last key
     * returns null. With dClass set, a final value of another type also gives null; keys ("data",
     * 0, "id") reach data[0].id.
     */
    public static <D> D getQuery(JSON json, Class<D> dClass, Object... keys) {
        Object test = null;
        if (json == null || TextUtils.isEmpty(keys)) return null;
        for (int i = 0; i < keys.length; i++) {
            Object obj = keys[i];
            if (obj == null) return null;

            if (json instanceof JSONObject) {
                test = ((JSONObject) json).get(obj);
            } else if (json instanceof JSONArray && (obj instanceof Integer)) {
                test = null;
                try {
                    test = ((JSONArray) json).get((int) obj);
                } catch (Exception e) {
                    return (D) test;
                }
            } else {
                return null;
            }
            if (test instanceof JSON) {
                json = (JSON) test;
            } else if (i < keys.length - 1) {
                return null;
            }
        }
        LogUtil.e("QueryUtil", "test: " + test);
        if (dClass != null) {
            if (!dClass.isInstance(test)) return null;
        }

        return (D) test;
    }
}
