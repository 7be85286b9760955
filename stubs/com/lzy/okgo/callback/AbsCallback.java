/*
 * Stand-in for com.lzy.okgo.callback.AbsCallback (not served by any registry): result callback of a
 * request. convertResponse runs on the OkHttp thread; the other methods on the main thread, with
 * onFinish after onSuccess or onError.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /** Turns a successful (2xx) OkHttp response into the body; a throw makes the request fail. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
