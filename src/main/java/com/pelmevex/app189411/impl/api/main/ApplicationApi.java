package com.pelmevex.app189411.impl.api.main;

import android.app.Application;

import com.pelmevex.app189411.inter.api.application.IApplicationApi;

/**
 * Part of an ApiApplication: receives the application's callbacks once bound to it. Subclasses
 * override the callbacks they need and call super.
 */
public class ApplicationApi<T extends ApplicationApi, A extends Application> extends ContextApi<T, A>
        implements IApplicationApi<T, A> {

    public ApplicationApi(A application) {
        super(application);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
