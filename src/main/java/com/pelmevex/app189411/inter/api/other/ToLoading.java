/*
 * Callback that passes a data item together with a boolean flag.
 */
package com.pelmevex.app189411.inter.api.other;

public interface ToLoading<T> {

    void toLoading(T data, boolean is);
}
