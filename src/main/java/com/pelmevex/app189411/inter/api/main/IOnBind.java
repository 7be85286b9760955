/*
 * Declares a parameterless onBind callback.
 */
package com.pelmevex.app189411.inter.api.main;

import com.leo.corelibrary.inter.api.IApi;

public interface IOnBind<T extends IOnBind> extends IApi<T> {

    void onBind();
}
