/*
 * Declares the Activity lifecycle callbacks as an interface, so an implementing object can receive
 * creation through destruction, back presses, configuration changes and permission results
 * forwarded from an Activity. It also inherits key-down handling, activity-result handling and the
 * self-typed IApi contract.
 */
package com.pelmevex.app189411.inter.api.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.pelmevex.app189411.inter.other.IOnActivityResultApi;
import com.pelmevex.app189411.inter.other.OnKeyDownListener;
import com.leo.corelibrary.inter.api.IApi;

/**
 * The self-referencing parameter T lets IApi<T> refer to the concrete implementing type. Extending
 * ActivityCompat.OnRequestPermissionsResultCallback means an implementation fits wherever the
 * support library expects that callback.
 */
public interface IActivityApi<T extends IActivityApi> extends IApi<T>,OnKeyDownListener,
        IOnActivityResultApi,ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * @see Activity#onCreate
     */
    @CallSuper
    @MainThread
    void onCreate(@Nullable Bundle savedInstanceState);

    /**
     * @see Activity#onStart
     */
    @CallSuper
    void onStart();

    /**
     * @see Activity#onRestart
     */
    @CallSuper
    void onRestart();

    /**
     * @see Activity#onResume
     */
    @CallSuper
    void onResume();

    /**
     * @see Activity#onPause
     */
    @CallSuper
    void onPause();

    /**
     * @see Activity#onStop
     */
    @CallSuper
    void onStop();

    /**
     * @see Activity#onDestroy
     */
    @CallSuper
    void onDestroy();

    /**
     * @see Activity#onBackPressed
     */
    void onBackPressed();

    /**
     * @see Activity#onRequestPermissionsResult
     */
    @Override
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    /**
     * @see Activity#onConfigurationChanged
     */
    void onConfigurationChanged(Configuration newConfig);
}
