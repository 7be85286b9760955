package com.pelmevex.app189411.inter.api.view;

import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.leo.corelibrary.inter.api.IApi;

/**
 * findViewById api
 */

public interface IFindViewApi<T extends IFindViewApi>
        extends IApi<T> {

    /**
     * findViewById
     */
    @Nullable
    View findViewById(@IdRes int id);
}
