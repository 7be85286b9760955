package com.pelmevex.app189411.inter.api.view;

import com.leo.corelibrary.inter.api.IApi;

/**
 * notifyDataSetChanged api
 */

public interface INotifyDataSetChangedApi<T extends INotifyDataSetChangedApi>
        extends IApi<T> {

    /**
     * 数据发生改变
     */
    void notifyDataSetChanged();
}
