package com.pelmevex.app189411.inter.api.view;

import android.view.View;

import com.pelmevex.app189411.inter.api.main.IBindApi;

/**
 * 默认 view api
 */

public interface IViewApi<T extends IViewApi, V extends View>
        extends IBindApi<T, V>{

}
