/*
 * Base callback contract with onStart, generic onData and onCompleted, and onError taking a
 * throwable, an integer code and a message. onDispatcher accepts any object.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

import com.pelmevex.app189411.inter.api.other.IOnErrorApi;

public interface IDispatcher extends IOnCompletedApi,IOnErrorApi{

    void onStart(Object object);

    <D> void onData(D data);

    @Override
    void onCompleted();

    @Override
    void onError(Throwable ex, int code, String errorMsg);

    void onDispatcher(Object object);
}
