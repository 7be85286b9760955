/*
 * Maps an input of type T to a result of type R.
 */
package com.pelmevex.app189411.inter.api.main;

import com.leo.corelibrary.inter.api.IApi;

public interface ReturnApi<T, R> extends IApi<T> {
    R execute(T data);
}
