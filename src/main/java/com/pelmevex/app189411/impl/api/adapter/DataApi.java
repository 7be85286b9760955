package com.pelmevex.app189411.impl.api.adapter;

import com.pelmevex.app189411.inter.api.other.ICheckApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a list or pager adapter. Items for which check returns true (by default null
 * items, or whatever the api given to setApi rejects) are not added.
 */
public class DataApi<T extends DataApi, D> implements ICheckApi<T, D> {

    private final List<D> data;
    private ICheckApi<?, D> api;

    public DataApi() {
        this(null);
    }

    public DataApi(List<D> data) {
        this.data = new ArrayList<>();
        if (data != null) {
            addAll(data);
        }
    }

    public T setApi(ICheckApi<?, D> api) {
        this.api = api;
        return (T) this;
    }

    /**
     * True when obj must be kept out of the list.
     */
    @Override
    public boolean check(D obj) {
        return api != null ? api.check(obj) : obj == null;
    }

    public List<D> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    /**
     * The item at position, or null outside the list.
     */
    public D getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * The item index places before the end (0 is the last one), or null.
     */
    public D getLastItem(int index) {
        return getItem(data.size() - 1 - index);
    }

    /**
     * The view type of an item; none by default.
     */
    public Integer getType(D item) {
        return null;
    }

    public Integer getType(int position) {
        return getType(getItem(position));
    }

    public T add(D item) {
        if (!check(item)) {
            data.add(item);
        }
        return (T) this;
    }

    /**
     * Inserts item at index (at the end when index is past it).
     */
    public T add(int index, D item) {
        if (!check(item)) {
            data.add(Math.max(0, Math.min(index, data.size())), item);
        }
        return (T) this;
    }

    /**
     * Inserts item before all others.
     */
    public T addHead(D item) {
        return add(0, item);
    }

    public T addAll(List<D> items) {
        if (items != null) {
            for (D item : items) {
                add(item);
            }
        }
        return (T) this;
    }

    /**
     * Puts item in place of the one at position, or at the end when position is past the end.
     */
    public T replace(int position, D item) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            if (!check(item)) {
                data.add(position, item);
            }
        } else {
            add(item);
        }
        return (T) this;
    }

    public T replaceAll(List<D> items) {
        data.clear();
        return addAll(items);
    }

    public T remove(D item) {
        data.remove(item);
        return (T) this;
    }

    /**
     * Removes the item index places before the end (0 is the last one), if there is one.
     */
    public T removeLast(int index) {
        int position = data.size() - 1 - index;
        if (position >= 0 && position < data.size()) {
            data.remove(position);
        }
        return (T) this;
    }

    public T removeAll() {
        data.clear();
        return (T) this;
    }
}
