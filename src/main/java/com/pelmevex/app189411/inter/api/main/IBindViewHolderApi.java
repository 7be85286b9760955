/*
 * Supplies a view holder of type VH for an integer view type.
 */
package com.pelmevex.app189411.inter.api.main;

import com.leo.corelibrary.inter.api.IApi;

public interface IBindViewHolderApi<T extends IBindViewHolderApi, VH extends IViewHolderApi> extends IApi<T> {
    VH getViewHolder(int viewType);
}
