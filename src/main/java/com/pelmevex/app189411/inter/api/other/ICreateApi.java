package com.pelmevex.app189411.inter.api.other;

import android.support.annotation.NonNull;

import com.leo.corelibrary.inter.api.IApi;

/**
 * create takes a non-null tag and item, and getItemKey maps an item back to its tag.
 */
public interface ICreateApi<T extends ICreateApi, I, P> extends IApi<T> {
    <R extends P> R getItem(@NonNull I tag);

    <R extends P> R create(@NonNull I tag, @NonNull R item);

    <R extends P> I getItemKey(@NonNull R item);

    T clear();
}
