/* Stand-in for com.lzy.okgo.cache.CacheMode (not served by any registry): whether a request stores/reads its body in CacheManager. */
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Nothing is stored or read. */
    NO_CACHE,
    /** A successful String body is stored under the request's cache key; on failure a stored body is delivered to onSuccess instead. */
    REQUEST_FAILED_READ_CACHE
}
