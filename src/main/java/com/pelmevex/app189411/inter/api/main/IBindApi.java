/*
 * Binds and unbinds data items of type B, returning T so calls chain.
 */
package com.pelmevex.app189411.inter.api.main;

import android.support.annotation.NonNull;

public interface IBindApi<T extends IBindApi, B>
        extends IGBind<T, B>, IThisApi<T>, IOnBind<T> {

    T bind(@NonNull B data);

    T unBind(B data);
}
