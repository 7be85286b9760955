/*
 * Mirrors the activity lifecycle, from create through destroy and including restart, with every
 * method marked @CallSuper; onCreate must also run on the main thread and takes saved state of any
 * type D, which may be null.
 */
package com.pelmevex.app189411.inter.api.main;

import android.support.annotation.CallSuper;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;

import com.leo.corelibrary.inter.api.IApi;

public interface ICycleApi<T> extends IApi<T> {

    @CallSuper
    @MainThread
    <D> void onCreate(@Nullable D savedInstanceState);

    @CallSuper
    void onStart();

    @CallSuper
    void onResume();

    @CallSuper
    void onPause();

    @CallSuper
    void onStop();

    @CallSuper
    void onRestart();

    @CallSuper
    void onDestroy();

}
