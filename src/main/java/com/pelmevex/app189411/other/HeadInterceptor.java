/*
 * OkHttp interceptor that sets user id, token, OS name, device id and a salt derived from those
 * three as headers on every request, then passes it down the chain.
 */
package com.pelmevex.app189411.other;

import com.pelmevex.app189411.config.AppConfig;
import com.pelmevex.app189411.util.AppUtil;
import com.pelmevex.app189411.util.DataFactoryUtil;
import com.pelmevex.app189411.util.JavaTypeUtil;
import com.pelmevex.app189411.util.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 头部拦截器
 */
public class HeadInterceptor
        implements Interceptor {

    @Override
    public Response intercept(Chain chain)
            throws IOException {
        String uuid = DataFactoryUtil.getUserId();
        String utoken = DataFactoryUtil.getUserToken();
        // With no user id the token is cleared, so the utoken header and the salt both use the
        // cleared token.
        if (TextUtils.isEmpty(uuid)) {
            utoken = null;
        }
        String udervice = AppConfig.ANDROID_ID;
        Request request = chain.request();
        // header replaces any same-named header already present; method and body are carried over
        // unchanged.
        request = request.newBuilder()
                .header("uuid", JavaTypeUtil.getDefaultNon(uuid))
                .header("utoken", JavaTypeUtil.getDefaultNon(utoken))
                .header("uos", "Android")
                .header("udervice", JavaTypeUtil.getDefaultNon(udervice))
                .header("usalt", JavaTypeUtil.getDefaultNon(AppUtil.getSalt(uuid, utoken, udervice)))
                .method(request.method(), request.body())
                .build();
        return chain.proceed(request);
    }
}
