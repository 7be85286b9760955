/* Stand-in for com.lzy.okgo.request.PostRequest (not served by any registry): HTTP POST request (see request.base.BodyRequest). */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "POST";
    }
}
