/*
 * Single no-argument completion callback; IDispatcher extends it and re-declares onCompleted.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

public interface IOnCompletedApi {

    void onCompleted();
}
