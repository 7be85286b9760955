/*
 * Binds a class that implements api type C, keeps a separate default class, and exposes the api
 * object through getApi.
 */
package com.pelmevex.app189411.inter.api.other;

import android.support.annotation.NonNull;

import com.leo.corelibrary.inter.api.IApi;

public interface IClassBindApi<T extends IClassBindApi, C extends IApi> extends IApi<T> {
    C getApi();

    T bind(@NonNull Class<? extends C> api);

    T bindDefault(@NonNull Class<? extends C> api);

    @NonNull
    Class<? extends C> getClz();

    /**
     * Takes a caller-supplied fallback class and is still declared non-null.
     */
    @NonNull
    Class<? extends C> getClz(Class<? extends C> defaultClz);

    @NonNull
    Class<? extends C> getDefaultClz();

}
