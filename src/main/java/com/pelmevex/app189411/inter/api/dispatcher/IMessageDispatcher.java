/*
 * Callback contract passing a message string; IBaseDispatcher extends it.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

public interface IMessageDispatcher {

    void onMessage(String message);
}
