/*
 * Callback that fills a view holder with one data item of type D.
 */
package com.pelmevex.app189411.inter.api.main;

import com.leo.corelibrary.inter.api.IApi;

public interface IOnBindViewHolderApi<T extends IOnBindViewHolderApi, D> extends IApi<T> {
    void onBindViewHolder(D data);
}
