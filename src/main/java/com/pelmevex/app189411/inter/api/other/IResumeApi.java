/*
 * Declares one onResume callback.
 */
package com.pelmevex.app189411.inter.api.other;

import com.leo.corelibrary.inter.api.IApi;

public interface IResumeApi<T> extends IApi<T> {

    void onResume();
}
