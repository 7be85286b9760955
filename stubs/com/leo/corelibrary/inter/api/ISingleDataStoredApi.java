/* Stand-in for com.leo.corelibrary.inter.api.ISingleDataStoredApi (the maker's corelibrary, not
 * served by any registry): a key/value store of objects, read back as typed beans. */
package com.leo.corelibrary.inter.api;

public interface ISingleDataStoredApi<T> extends IApi<T> {

    T saveData(String key, Object data);

    /**
     * The value under key read as rawType parameterized by typeArguments (e.g. List.class with
     * String.class gives a List of String), or null when there is none.
     */
    <B> B getBeanData(String key, Class<?> rawType, Class<?>... typeArguments);
}
