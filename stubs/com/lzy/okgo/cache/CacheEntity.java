/* Stand-in for com.lzy.okgo.cache.CacheEntity (not served by any registry): one cached response body (see db.CacheManager). */
package com.lzy.okgo.cache;

public class CacheEntity<T> {

    private final T data;

    public CacheEntity(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
