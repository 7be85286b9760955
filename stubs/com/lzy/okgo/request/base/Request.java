/*
 * Stand-in for com.lzy.okgo.request.base.Request (not served by any registry): a request being built
 * (url, tag, headers, params, cache key/mode) and its execution through OkGo's OkHttpClient.
 * params go into the query string unless a subclass puts them in the body.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * Builds an OkHttp request from the url, the params, OkGo's common headers and then this request's
 * own headers, sends it asynchronously, and posts onSuccess or onError and then onFinish through
 * OkGo's delivery. Unlike OkGo, this stub never calls onStart. REQUEST_FAILED_READ_CACHE is the
 * only cache mode that reads the cache, and it hands a cached body to onSuccess rather than to
 * onCacheSuccess. Every other mode except NO_CACHE only stores String bodies.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Adds every entry; a null map adds nothing. A param set again replaces the earlier value. */
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    /** A null key or value is left out. */
    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    protected abstract String method();

    /** The body, or null for a request without one. */
    protected RequestBody createBody() {
        return null;
    }

    /** Whether createBody carries the params (otherwise they go into the query string). */
    protected boolean paramsInBody() {
        return false;
    }

    private okhttp3.Request buildRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (!paramsInBody()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(urlBuilder.build()).tag(tag);
        for (Map.Entry<String, String> entry : OkGo.getInstance().getCommonHeaders().getHeadersMap().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : headers.getHeadersMap().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.method(method(), createBody()).build();
    }

    /** Sends the request on OkHttp's dispatcher; the callback hears back on the main thread. */
    public void execute(final AbsCallback<T> callback) {
        final okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(callback, Response.<T>error(e, null));
            return;
        }
        final String key = cacheKey != null ? cacheKey : request.url().toString();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(callback, key, e, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        failed(callback, key, new IOException("HTTP " + response.code() + " " + response.message()), response);
                        return;
                    }
                    T body = callback.convertResponse(response);
                    if (cacheMode != CacheMode.NO_CACHE && body instanceof String) {
                        CacheManager.getInstance().replace(key, new CacheEntity<>((String) body));
                    }
                    deliver(callback, Response.success(body, response));
                } catch (Throwable e) {
                    failed(callback, key, e, response);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void failed(AbsCallback<T> callback, String key, Throwable e, okhttp3.Response response) {
        if (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE) {
            CacheEntity<T> entity = CacheManager.getInstance().get(key);
            if (entity != null) {
                deliver(callback, Response.success(entity.getData(), null));
                return;
            }
        }
        deliver(callback, Response.<T>error(e, response));
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
