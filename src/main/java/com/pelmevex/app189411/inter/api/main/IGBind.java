/*
 * Exposes the bound data as a list declared never to be null.
 */
package com.pelmevex.app189411.inter.api.main;

import android.support.annotation.NonNull;

import com.leo.corelibrary.inter.api.IApi;

import java.util.List;

public interface IGBind<T extends IGBind, B> extends IApi<T> {
    @NonNull
    List<B> getBindData();
}
