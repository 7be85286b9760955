/* Stand-in for com.lzy.okgo.request.PutRequest (not served by any registry): HTTP PUT request (see request.base.BodyRequest). */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}
