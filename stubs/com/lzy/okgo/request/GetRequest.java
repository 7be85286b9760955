/* Stand-in for com.lzy.okgo.request.GetRequest (not served by any registry): HTTP GET request (see request.base.Request). */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "GET";
    }
}
