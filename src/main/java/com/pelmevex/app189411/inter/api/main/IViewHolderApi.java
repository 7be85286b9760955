/*
 * View holder for data of type D, which must be an ITypeApi; it exposes its non-null root view and
 * context, an init hook, and the type id and object it holds.
 */
package com.pelmevex.app189411.inter.api.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

public interface IViewHolderApi<T extends IViewHolderApi, D extends ITypeApi>
        extends IOnBindViewHolderApi<T, D> {

    T setOnClickListener(@NonNull View.OnClickListener ons);

    @NonNull
    View getRootView();

    @NonNull
    Context getContext();

    void init();

    Integer getTypeId();

    D getTypeObj();

    boolean isShowLine();
}
