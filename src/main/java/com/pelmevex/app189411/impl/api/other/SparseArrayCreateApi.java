/*
 * Stores values under int keys in a SparseArray and keeps the first value given for each key.
 * create puts a value only when its key is empty and returns what is stored, and clear empties the
 * array.
 */
package com.pelmevex.app189411.impl.api.other;

import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.pelmevex.app189411.inter.api.other.ICreateApi;
import com.pelmevex.app189411.util.RPUtil;

public class SparseArrayCreateApi<T extends ICreateApi, P> implements ICreateApi<T, Integer, P> {
    private SparseArray<P> array = new SparseArray<>();

    @Override
    public <R extends P> R create(@NonNull Integer in, @NonNull R out) {
        // E.g. create(3, a) followed by create(3, b) returns a both times and keeps a.
        if (getItem(in) == null)
            array.put(in, out);
        return getItem(in);
    }

    @Override
    public <R extends P> R getItem(@NonNull Integer in) {
        // The value passes through RPUtil.getObj before the unchecked cast to the caller's type.
        return (R) RPUtil.getObj(array.get(in));
    }

    @Override
    public <R extends P> Integer getItemKey(@NonNull R out) {
        // Gives the key the value was stored under, found by identity, or -1 when it is absent.
        int index = array.indexOfValue(out);
        return index < 0 ? index : array.keyAt(index);
    }

    @Override
    public T clear() {
        array.clear();
        return (T) this;
    }
}
