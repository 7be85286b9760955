/*
 * Lazily created singleton that builds each Retrofit service once on UrlConfig.ROOT_API and hands
 * the cached one back on later calls.
 */
package com.pelmevex.app189411.factory;

import com.pelmevex.app189411.config.UrlConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Retrofit services on the app's API root (UrlConfig.ROOT_API), one instance per service
 * interface.
 */
public class ApiFactory {

    private static ApiFactory instance;

    private final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized ApiFactory getInstance() {
        if (instance == null) {
            instance = new ApiFactory();
        }
        return instance;
    }

    /**
     * Synchronized with the cache, so two threads asking for the same interface share one
     * instance; the root read on the first build stays with that service.
     */
    public synchronized <T> T create(Class<T> clz) {
        Object service = services.get(clz);
        if (service == null) {
            service = RetrofitFactory.getInstance().getRetrofit(UrlConfig.ROOT_API).create(clz);
            services.put(clz, service);
        }
        return clz.cast(service);
    }
}
