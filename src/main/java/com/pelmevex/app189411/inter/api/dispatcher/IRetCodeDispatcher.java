/*
 * Splits a result into a no-argument success callback and an error-message callback.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

public interface IRetCodeDispatcher {

    void onRetCodeSuccess();

    void onRetCodeError(String errorMsg);
}
