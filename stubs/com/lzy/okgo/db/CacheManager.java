/*
 * Stand-in for com.lzy.okgo.db.CacheManager (not served by any registry): response cache keyed by
 * cache key (by default the request URL). Bodies are kept in SharedPreferences "okgo_cache" once
 * OkGo.init has given a context, so they outlive the process; before that, in memory.
 */
package com.lzy.okgo.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, String> memory = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = OkGo.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences("okgo_cache", Context.MODE_PRIVATE);
    }

    /** The entry for key, or null. Its data is the stored String body. */
    @SuppressWarnings("unchecked")
    public synchronized <T> CacheEntity<T> get(String key) {
        if (key == null) {
            return null;
        }
        SharedPreferences prefs = prefs();
        String data = prefs == null ? memory.get(key) : prefs.getString(key, null);
        return data == null ? null : new CacheEntity<>((T) data);
    }

    public synchronized void replace(String key, CacheEntity<String> entity) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            memory.put(key, entity.getData());
        } else {
            prefs.edit().putString(key, entity.getData()).apply();
        }
    }
}
