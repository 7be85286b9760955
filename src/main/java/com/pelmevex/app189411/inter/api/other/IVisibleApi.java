/*
 * Reports visibility and receives callbacks when the object becomes visible or invisible.
 */
package com.pelmevex.app189411.inter.api.other;

import com.leo.corelibrary.inter.api.IApi;

public interface IVisibleApi<T extends IVisibleApi> extends IApi<T> {

    boolean getVisible();

    void onVisible();

    void onInVisible();
}
