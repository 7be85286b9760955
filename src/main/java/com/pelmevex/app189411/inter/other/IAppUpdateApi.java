package com.pelmevex.app189411.inter.other;

import com.leo.corelibrary.inter.api.IApi;

/**
 * app 更新
 */

public interface IAppUpdateApi<T>
        extends IApi<T> {

    /**
     * app 更新
     */
    void onAppUpdate(IMessageApi messageApi);
}
