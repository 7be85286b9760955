/* Stand-in for com.lzy.okgo.callback.StringCallback (not served by any registry): delivers the response body as a String. */
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
