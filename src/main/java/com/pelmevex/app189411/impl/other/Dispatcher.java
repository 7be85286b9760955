/*
 * Base handler for call results: onDispatcher optionally logs the result, then hands it to onData,
 * which walks lists item by item so a subclass override of onData sees each element. onError turns
 * connection, HTTP and timeout failures into toasts and logs any other failure.
 */
package com.pelmevex.app189411.impl.other;

import com.pelmevex.app189411.impl.api.other.ThisApi;
import com.pelmevex.app189411.inter.api.dispatcher.IDispatcher;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.other.OnDataApi;
import com.pelmevex.app189411.util.TextUtils;
import com.leo.corelibrary.utils.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public class Dispatcher<T extends Dispatcher> extends ThisApi<T> implements IDispatcher {
    @Override
    public void onDispatcher(Object t) {
        onStart(t);
        onData(t);
    }

    @Override
    public void onStart(Object t) {
        // getShow returns false here, so nothing is logged unless a subclass overrides it.
        if (getShow()) {
            ee("onStart", t);
        }
    }

    @Override
    public void onError(Throwable e, int status, String message) {
        if (e instanceof ConnectException) {
            show("网络异常, 请检查您的网络后重试");
        } else if (e instanceof HttpException) {
            show("服务器异常");
        } else if (e instanceof SocketTimeoutException) {
            show("连接超时");
        } else {
            e("数据异常: " + e.toString());
        }
        // Runs for every error type, after the toast or log.
        e.printStackTrace();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onData(Object t) {
        // Recursion flattens nesting: for [[a, b], c] it calls onData on [a, b], then a and b,
        // then c; a value that is not a List does nothing here.
        if (t instanceof List) {
            List ts = (List) t;
            if (!TextUtils.isEmpty(ts)) {
                for (int i = 0; i < ts.size(); i++) {
                    onData(ts.get(i));
                }
            }
        }
    }

    //--------下面是工具类---------

    public boolean getShow() {
        return false;
    }

    @Override
    public T ee(final String msg, final Object t) {
        // A null value prints as null, and a blank msg drops the prefix, so ee("onStart", x) logs
        // "onStart: " followed by the encoded x.
        String str = t == null ? "null" : encode(t);
        return TextUtils.isTrimEmpty(msg) ? e(str) : e(msg + ": " + str);
    }

    protected void show(CharSequence tips) {
        if (!TextUtils.isEmpty(tips)) {
            ToastUtil.show(tips);
        }
    }

    protected <D> T onApiData(final OnDataApi<D> api, final List<D> data) {
        executeNon(api, new RunApi<OnDataApi<D>>() {
            @Override
            public void execute(OnDataApi<D> onDataApi) {
                onDataApi.onData(data);
            }
        });
        return getThis();
    }
}
