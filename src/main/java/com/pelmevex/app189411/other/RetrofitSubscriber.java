/*
 * RxJava subscriber that forwards each item, the error and completion of a stream to one
 * Dispatcher through RunUtil.executeNon.
 */
package com.pelmevex.app189411.other;

import com.pelmevex.app189411.impl.other.Dispatcher;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.util.RunUtil;

import rx.Subscriber;

/**
 * retrofit 接收
 */
public class RetrofitSubscriber
        extends Subscriber {

    private Dispatcher dispatcher;

    public RetrofitSubscriber(final Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    protected synchronized <D> void executeNon(D d, RunApi<D> runApi) {
        RunUtil.executeNon(d, runApi);
    }

    @Override
    public void onCompleted() {
        executeNon(dispatcher, data -> data.onCompleted());
    }

    @Override
    public void onError(Throwable e) {
        // The Rx error carries only the throwable, so code 0 and null data are passed.
        executeNon(dispatcher, data -> data.onError(e, 0, null));
    }

    @Override
    public void onNext(final Object o) {
        // Calls RunUtil directly, not the synchronized executeNon wrapper the other callbacks use.
        RunUtil.executeNon(dispatcher, data -> data.onDispatcher(o));
    }
}
