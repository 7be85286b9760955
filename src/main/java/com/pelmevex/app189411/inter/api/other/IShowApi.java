/*
 * e and i take varargs messages, show takes a string resource or text, and every method returns T.
 */
package com.pelmevex.app189411.inter.api.other;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.leo.corelibrary.inter.api.IApi;

public interface IShowApi<T extends IShowApi> extends IApi<T> {

    T e(Object... msg);

    T i(Object... msg);

    T show(@StringRes int resId);

    T show(@NonNull CharSequence msg);

    T closeLog();

}
