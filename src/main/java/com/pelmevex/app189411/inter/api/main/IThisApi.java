/*
 * Returns the implementer as its own self type T, so base code can hand back the concrete type.
 */
package com.pelmevex.app189411.inter.api.main;

import com.leo.corelibrary.inter.api.IApi;

public interface IThisApi<T extends IThisApi> extends IApi<T> {
    T getThis();
}
