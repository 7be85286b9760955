/* Stand-in for com.leo.corelibrary.inter.api.IContextApi (the maker's corelibrary, not served by
 * any registry): an api that must be bound to a context before use. */
package com.leo.corelibrary.inter.api;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IContextApi<T> extends IApi<T> {

    @Override
    IApi bind(@NonNull Context context);
}
