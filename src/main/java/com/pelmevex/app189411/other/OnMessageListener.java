/*
 * Generic callback delivering one typed message to the listener through OnMessage.
 */
package com.pelmevex.app189411.other;

/**
 * message
 */

public interface OnMessageListener<T> {

    void OnMessage(T t);
}
