package com.pelmevex.app189411.impl.api.other;

import android.support.annotation.NonNull;

import com.pelmevex.app189411.inter.api.other.ICreateApi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps items by tag in insertion order. create stores an item only when its tag is still free
 * and returns the item held under the tag.
 */
public class MapCreateApi<T extends MapCreateApi, I, P> implements ICreateApi<T, I, P> {

    private final Map<I, P> map = new LinkedHashMap<>();

    @Override
    public <R extends P> R getItem(@NonNull I tag) {
        return (R) map.get(tag);
    }

    @Override
    public <R extends P> R create(@NonNull I tag, @NonNull R item) {
        if (!map.containsKey(tag)) {
            map.put(tag, item);
        }
        return getItem(tag);
    }

    /**
     * The tag the item is stored under (found by identity), or null.
     */
    @Override
    public <R extends P> I getItemKey(@NonNull R item) {
        for (Map.Entry<I, P> entry : map.entrySet()) {
            if (entry.getValue() == item) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public T clear() {
        map.clear();
        return (T) this;
    }
}
