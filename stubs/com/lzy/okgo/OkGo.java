/*
 * Stand-in for com.lzy.okgo.OkGo (not served by any registry): entry point of the OkGo-style HTTP
 * API, doing real HTTP through OkHttp. Requests run on OkHttp's dispatcher; callbacks are posted to
 * the Android main thread.
 *
 * Setting: the Java system property "backend.url" (e.g. -Dbackend.url=http://127.0.0.1:8099). When
 * it is set, every request's scheme, host and port are replaced by those of that URL (path and query
 * kept) and the original host is sent in the header "X-Backend-Host". Unset, requests go to the URL
 * as given. It is read per request by one interceptor that is added to the default client and to any
 * client handed to setOkHttpClient.
 */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private Handler delivery;
    private OkHttpClient okHttpClient;
    private final HttpHeaders commonHeaders = new HttpHeaders();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public synchronized Handler getDelivery() {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new BackendInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    public synchronized OkGo setOkHttpClient(OkHttpClient client) {
        for (Interceptor interceptor : client.interceptors()) {
            if (interceptor instanceof BackendInterceptor) {
                okHttpClient = client;
                return this;
            }
        }
        okHttpClient = client.newBuilder().addInterceptor(new BackendInterceptor()).build();
        return this;
    }

    /** Headers sent with every request; a request's own headers of the same name win. */
    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    /** Redirects requests to the "backend.url" system property when it is set. */
    static class BackendInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Request request = chain.request();
            String backend = System.getProperty("backend.url");
            if (backend == null || backend.isEmpty()) {
                return chain.proceed(request);
            }
            HttpUrl target = HttpUrl.parse(backend);
            if (target == null) {
                throw new IOException("backend.url is not an http(s) URL: " + backend);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder()
                    .url(url)
                    .header("X-Backend-Host", request.url().host())
                    .build());
        }
    }
}
