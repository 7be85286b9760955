/*
 * Generic single-value callback; T fixes the type that onNext accepts.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

public interface IOnNextApi<T> {

    void onNext(T t);
}
