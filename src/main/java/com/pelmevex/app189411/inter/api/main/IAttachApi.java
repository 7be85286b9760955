/*
 * Attaches a non-null object of type A or detaches it, returning T for chaining.
 */
package com.pelmevex.app189411.inter.api.main;

import android.support.annotation.NonNull;

public interface IAttachApi<T extends IAttachApi, A> extends IGAttachApi<T, A> {

    T attach(@NonNull A jzvd);

    T unAttach();
}
