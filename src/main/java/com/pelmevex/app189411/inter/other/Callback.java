/*
 * Single-method callback passing an integer flag and a typed value.
 */
package com.pelmevex.app189411.inter.other;

/**
 * 回调
 */

public interface Callback<T> {

    void onCall(int flag, T t);
}
