/*
 * Tests a data item of type D and returns true or false.
 */
package com.pelmevex.app189411.inter.api.other;

import com.leo.corelibrary.inter.api.IApi;

public interface ICheckApi<T extends ICheckApi, D> extends IApi<T> {

    boolean check(D data);
}
