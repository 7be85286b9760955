package com.pelmevex.app189411.other;

import com.pelmevex.app189411.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method and url) and its response (code, time and up to 64 KB of body) to
 * logcat; the body stays readable for the caller.
 */
public class HttpLoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtil.e(this, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000;
        LogUtil.e(this, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)",
                response.peekBody(64 * 1024).string());
        return response;
    }
}
