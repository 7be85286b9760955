/* Stand-in for com.leo.corelibrary.inter.api.IApi (the maker's corelibrary, not served by any
 * registry): the root of the app's api interfaces, typed by the api itself. An api that needs no
 * context binds to one by returning itself. */
package com.leo.corelibrary.inter.api;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IApi<T> {

    default IApi bind(@NonNull Context context) {
        return this;
    }
}
