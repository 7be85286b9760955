/*
 * Mirrors the Application lifecycle callbacks (creation, termination, low memory and trim-memory
 * levels) so an object can receive them from an Application. The CallSuper methods require
 * overriding implementations to call the parent version.
 */
package com.pelmevex.app189411.inter.api.application;

import android.app.Application;
import android.support.annotation.CallSuper;

import com.leo.corelibrary.inter.api.IApi;

public interface IApplicationApi<T extends IApplicationApi,A extends Application> extends IApi<T>{

    /**
     * @see Application#onCreate
     */
    @CallSuper
    void onCreate();

    /**
     * @see Application#onTerminate
     */
    @CallSuper
    void onTerminate();

    /**
     * @see Application#onLowMemory
     */
    @CallSuper
    void onLowMemory();

    /**
     * @see Application#onTrimMemory
     */
    @CallSuper
    void onTrimMemory(int level);
}
