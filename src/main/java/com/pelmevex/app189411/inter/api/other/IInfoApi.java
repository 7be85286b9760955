/*
 * Reports a status code together with a position, message, source class, object and throwable.
 */
package com.pelmevex.app189411.inter.api.other;

import com.leo.corelibrary.inter.api.IApi;

public interface IInfoApi<T> extends IApi<T> {

    int CODE_SUCCESS = 200;

    void onInfo(int code, int position, String msg, Class from, Object who, Throwable e);
}
