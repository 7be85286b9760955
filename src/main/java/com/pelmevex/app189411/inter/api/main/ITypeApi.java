/*
 * Extends IIdApi with an integer type, returned by getApiType.
 */
package com.pelmevex.app189411.inter.api.main;

public interface ITypeApi<T extends ITypeApi> extends IIdApi<T> {

    int getApiType();
}
