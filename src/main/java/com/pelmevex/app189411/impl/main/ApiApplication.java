/*
 * Base Application class that forwards its lifecycle callbacks to the ApplicationApi objects
 * registered through bind. Binding, unbinding and listing are all delegated to one BindApi built
 * from this instance. Each lifecycle override calls super first, then passes a lambda for the
 * matching ApplicationApi method to api.execute. onCreate runs onBind before execute, so a
 * subclass must bind its ApplicationApi objects inside onBind for them to receive onCreate.
 */
package com.pelmevex.app189411.impl.main;

import android.app.Application;
import android.support.annotation.NonNull;

import com.pelmevex.app189411.impl.api.main.ApplicationApi;
import com.pelmevex.app189411.impl.api.main.BindApi;
import com.pelmevex.app189411.inter.api.main.IBindApi;

import java.util.List;

/**
 * Application父类
 * <p/>
 */
public class ApiApplication<T extends ApiApplication, A extends ApplicationApi> extends Application
        implements IBindApi<T, A> {

    /**
     * Built from this during field initialisation, so it exists before any lifecycle callback,
     * including onCreate.
     */
    private final BindApi<T, A> api = new BindApi<>(this);

    /**
     * 显示的添加Api,在Application中继承并添加
     * <p>
     * bind(new Application1())  <- Application1为用户自定义的Application
     * <p>
     * bind(new Application2())  <- Application2为用户自定义的Application
     */
    @Override
    public void onBind() {
    }

    @Override
    public T getThis() {
        return api.getThis();
    }

    @NonNull
    @Override
    public List<A> getBindData() {
        return api.getBindData();
    }

    @Override
    public T bind(@NonNull A bind) {
        return api.bind(bind);
    }

    @Override
    public T unBind(A bind) {
        return api.unBind(bind);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onBind();
        api.execute(ApplicationApi::onCreate);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        api.execute(ApplicationApi::onTerminate);
    }

    @Override
    public void onTrimMemory(final int level) {
        super.onTrimMemory(level);
        api.execute(value -> value.onTrimMemory(level));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        api.execute(ApplicationApi::onLowMemory);
    }
}
