/*
 * Callback for a failure, carrying a throwable, an integer code and a message.
 */
package com.pelmevex.app189411.inter.api.other;

public interface IOnErrorApi {
    void onError(Throwable t, int code, String msg);
}
