/* Stand-in for com.lzy.okgo.request.DeleteRequest (not served by any registry): HTTP DELETE request (see request.base.BodyRequest). */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "DELETE";
    }
}
