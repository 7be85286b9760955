package com.pelmevex.app189411.inter.api.main;

import com.leo.corelibrary.inter.api.IApi;

/**
 * Single-method callback that receives one value of type T and returns nothing.
 */
public interface RunApi<T> extends IApi<T> {

    void execute(T data);
}
