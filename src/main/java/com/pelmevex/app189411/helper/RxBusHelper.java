/*
 * Collects RxBus subscriptions so that one clear() call can unsubscribe them all. a1 subscribes an
 * action to events of one class and returns the helper for chaining.
 */
package com.pelmevex.app189411.helper;

import com.pelmevex.app189411.factory.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class RxBusHelper {

    private List<Subscription> data;

    public RxBusHelper() {
        data = new ArrayList<>();
    }

    public <T> RxBusHelper a1(Class<T> clz, Action1<T> action) {
        data.add(RxBus.getDefault().toObserverable(clz).subscribe(action));
        return this;
    }

    public void clear() {
        for (Subscription s : data) {
            if (!s.isUnsubscribed()) {
                s.unsubscribe();
            }
        }
        // Emptied so the helper can be reused.
        data.clear();
    }

}
