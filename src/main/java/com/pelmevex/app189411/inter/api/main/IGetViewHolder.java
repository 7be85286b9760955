/*
 * Creates a view holder for a view type, using an IHolderView to obtain its views.
 */
package com.pelmevex.app189411.inter.api.main;

import com.leo.corelibrary.inter.api.IApi;

public interface IGetViewHolder<T extends IGetViewHolder, VH extends IViewHolderApi> extends IApi<T> {
    VH getViewHolder(IHolderView holderView, int viewType);
}
