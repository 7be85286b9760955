package com.pelmevex.app189411.util;

import android.content.Context;

import com.leo.corelibrary.inter.api.IApi;
import com.pelmevex.app189411.APP;
import com.pelmevex.app189411.impl.api.other.ClassBindImplApi;
import com.pelmevex.app189411.impl.api.other.ClassCreateApi;

/**
 * Makes api objects by type. Each call returns a new instance of the implementation bound to the
 * type (the type itself unless another class was bound), already bound to a context: the given
 * one, or the application context.
 */
public class ClassBindUtil {

    private static final ClassCreateApi CREATE_API = new ClassCreateApi();

    public static <I extends IApi> I getApi(Class<I> clz) {
        return getApi(APP.getmContext(), clz);
    }

    public static <I extends IApi> I getApi(Context context, Class<I> clz) {
        if (clz == null) {
            return null;
        }
        ClassBindImplApi<I> bind;
        synchronized (CREATE_API) {
            bind = CREATE_API.getItem(clz);
            if (bind == null) {
                bind = CREATE_API.create(clz, new ClassBindImplApi<I>().bindDefault(clz));
            }
        }
        I api = bind.getApi();
        if (api != null && context != null) {
            api.bind(context);
        }
        return api;
    }
}
