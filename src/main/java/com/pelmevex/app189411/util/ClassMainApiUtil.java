package com.pelmevex.app189411.util;

import com.pelmevex.app189411.impl.api.other.ClassMainApi;

/**
 * Static access to one ClassMainApi: e.g. getObject(name, ActivityApi.class, ApiActivity.class,
 * activity) loads the class called name and calls its (ApiActivity) constructor with activity.
 */
public class ClassMainApiUtil {

    private static final ClassMainApi API = new ClassMainApi();

    public static <P> P getObject(String className, Class<P> returnType, Class parameterType,
                                  Object param) {
        return API.getObject(className, returnType, parameterType, param);
    }
}
