package com.pelmevex.app189411.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * JSON through one shared Gson: encode any object, decode text (or any object, through its JSON
 * tree) into a class. Text that does not parse decodes to null.
 */
public class GsonDecodeUtil {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static <T> String encode(T obj) {
        return GSON.toJson(obj);
    }

    public static <R> R decode(String in, Class<R> clz) {
        if (TextUtils.isEmpty(in) || clz == null) {
            return null;
        }
        try {
            return GSON.fromJson(in, clz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <R> R decode(Object in, Class<R> clz) {
        if (in == null || clz == null) {
            return null;
        }
        if (in instanceof String) {
            return decode((String) in, clz);
        }
        if (clz.isInstance(in)) {
            return clz.cast(in);
        }
        try {
            return GSON.fromJson(GSON.toJsonTree(in), clz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
