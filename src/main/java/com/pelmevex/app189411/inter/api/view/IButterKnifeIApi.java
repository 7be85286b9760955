package com.pelmevex.app189411.inter.api.view;

import android.view.View;

import com.leo.corelibrary.inter.api.IApi;

/**
 * 黄油刀 api
 */

public interface IButterKnifeIApi<T extends IButterKnifeIApi>
        extends IApi<T> {

    /**
     * 绑定黄油刀
     */
    T bindButterKnife(Object object, View rootView);

    /**
     * 解除绑定黄油刀
     */
    T unBindButterKnife(Object object);
}
