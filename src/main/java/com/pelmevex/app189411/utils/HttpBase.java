/*
 * Wraps OkGo GET and POST requests, with or without a cacheKey, behind one callback interface.
 * Each request is tagged with the given Context, so OkGo can cancel it by that tag. On success the
 * response goes straight to the caller's OkGoResponse. On error, mOnError first shows a toast and
 * then the caller's onError runs. A null OkGoResponse is accepted and only suppresses the
 * callbacks.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;

import com.geya.jbase.uiview.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

public class HttpBase {

    /**
     * params are added through OkGo's params, which for a GET end up in the query string.
     */
    public static void okgoGet(Context ctx, String url, Map<String,String> params, OkGoResponse okGoResponse){
        ((GetRequest)OkGo.get(url).tag(ctx)
                .params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (okGoResponse != null) {
                            okGoResponse.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The toast comes before the caller's handler runs, and it appears even
                        // when okGoResponse is null.
                        mOnError(response);
                        if (okGoResponse != null) {
                            okGoResponse.onError(response);
                        }
                    }
                });
    }

    /**
     * Same flow as the GET above, except that the request also carries cacheKey for OkGo's cache
     * to use.
     */
    public static void okgoGet(Context ctx, String url , Map<String,String> params,String cacheKey,  OkGoResponse okGoResponse){
        ((GetRequest)((GetRequest)OkGo.get(url).tag(ctx)
                .params(params) ).cacheKey( cacheKey))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (okGoResponse != null) {
                            okGoResponse.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mOnError(response);
                        if (okGoResponse != null) {
                            okGoResponse.onError(response);
                        }
                    }
                });
    }


    /**
     * For POST, OkGo sends params as form fields in the request body.
     */
    public static void okgoPost(Context ctx, String url, Map<String,String> params, OkGoResponse okGoResponse){
        ((PostRequest)OkGo.post(url).tag(ctx)
                .params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (okGoResponse != null) {
                            okGoResponse.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mOnError(response);
                        if (okGoResponse != null) {
                            okGoResponse.onError(response);
                        }
                    }
                });
    }

    /**
     * Same flow as okgoPost above, with cacheKey attached.
     */
    public static void okgoPost(Context ctx, String url , Map<String,String> params,String cacheKey,  OkGoResponse okGoResponse){
        ((PostRequest)((PostRequest)OkGo.post(url).tag(ctx)
                .params(params) ).cacheKey( cacheKey))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (okGoResponse != null) {
                            okGoResponse.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mOnError(response);
                        if (okGoResponse != null) {
                            okGoResponse.onError(response);
                        }
                    }
                });
    }


    /**
     * Picks the toast text from the exception type. UnknownHostException gives the network-check
     * message, SocketTimeoutException gives the timeout message, and anything else, including a
     * null exception, gives the server-error message.
     */
    public static void mOnError(Response<String> response) {
        if (response.getException() instanceof UnknownHostException) {
            ToastUtil.showShort("网络异常，请检测您的网络后重试");
        } else if(response.getException() instanceof SocketTimeoutException) {
            ToastUtil.showShort("连接超时");
        }else {
            ToastUtil.showShort("服务器异常");
        }

    }


    /**
     * Callers implement this to receive the raw string response. onError receives the same
     * Response after mOnError has shown its toast.
     */
    public interface OkGoResponse{
        void onSuccess(Response<String> response);
        void onError(Response<String> response);
    }
}
