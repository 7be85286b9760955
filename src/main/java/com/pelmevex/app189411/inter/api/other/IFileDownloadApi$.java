/*
 * Pairs a static helper, which calls bind on a passed IFileDownloadApi, with an instance bind that
 * returns null.
 */
package com.pelmevex.app189411.inter.api.other;

import android.content.Context;
import android.support.annotation.NonNull;

import com.leo.corelibrary.inter.api.IApi;
import com.leo.corelibrary.inter.api.IContextApi;

public class IFileDownloadApi$<T extends IFileDownloadApi> //NOSONAR
        implements IContextApi<T> {

    // Forwards bind to the given download api
    public static IApi bind(@NonNull IFileDownloadApi api, Context context) {
        return api.bind(context);
    }

    /**
     * The static helper calls bind on its api argument, so this override has no effect on what the
     * helper returns.
     */
    @Override//NOSONAR
    public IApi bind(@NonNull Context context) {
        return null;
    }
}
