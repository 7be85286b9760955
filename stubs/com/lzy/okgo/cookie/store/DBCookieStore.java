/*
 * Stand-in for com.lzy.okgo.cookie.store.DBCookieStore (not served by any registry): cookies per
 * host. Persistent (unexpired) cookies are also kept in SharedPreferences "okgo_cookie" so they
 * survive a restart; session cookies live in memory only.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Persistent cookies are kept here in SharedPreferences and session cookies are never written to
 * disk, whereas OkGo's own DBCookieStore keeps its cookies in its SQLite database and offers more
 * calls than saving and loading.
 */
public class DBCookieStore {

    private final SharedPreferences prefs;
    /** host -> (name;domain;path -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = load(url);
        for (Cookie cookie : list) {
            hostCookies.put(cookie.name() + ";" + cookie.domain() + ";" + cookie.path(), cookie);
        }
        StringBuilder stored = new StringBuilder();
        long now = System.currentTimeMillis();
        for (Cookie cookie : hostCookies.values()) {
            if (cookie.persistent() && cookie.expiresAt() > now) {
                stored.append(cookie.toString()).append('\n');
            }
        }
        prefs.edit().putString(url.host(), stored.toString()).apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : load(url).values()) {
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private Map<String, Cookie> load(HttpUrl url) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            String stored = prefs.getString(url.host(), "");
            for (String line : stored.split("\n")) {
                Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
                if (cookie != null) {
                    hostCookies.put(cookie.name() + ";" + cookie.domain() + ";" + cookie.path(), cookie);
                }
            }
            cookies.put(url.host(), hostCookies);
        }
        return hostCookies;
    }
}
