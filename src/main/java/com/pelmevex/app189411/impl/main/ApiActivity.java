/*
 * AppCompatActivity that forwards its lifecycle, configuration, key, activity-result and
 * permission callbacks to the ActivityApi objects bound through a BindApi, so screen behaviour can
 * be split into attachable pieces. onCreate first runs ContextClzHelper through onBind and then
 * sends onCreate to the bound apis. Two lists created on first use hold key-down and configuration
 * listeners. Key events go to those listeners first, then to the bound apis, and finally to the
 * framework.
 */
package com.pelmevex.app189411.impl.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.pelmevex.app189411.helper.ContextClzHelper;
import com.pelmevex.app189411.impl.api.main.ActivityApi;
import com.pelmevex.app189411.impl.api.main.BindApi;
import com.pelmevex.app189411.inter.api.main.IBindApi;
import com.pelmevex.app189411.inter.other.OnConfigurationChangedListener;
import com.pelmevex.app189411.inter.other.OnKeyDownListener;
import com.pelmevex.app189411.util.RunUtil;

import java.util.ArrayList;
import java.util.List;

public class ApiActivity<A extends ApiActivity, B extends ActivityApi> extends AppCompatActivity
        implements IBindApi<A, B> {

    /**
     * Created on the first add, so it stays null until then and is passed to RunUtil as it is.
     */
    private List<OnKeyDownListener> listeners;
    private List<OnConfigurationChangedListener> changedListeners;

    private BindApi<A, B> api;

    /**
     * The BindApi is built in the constructor, so bind and unBind can be used before onCreate.
     */
    public ApiActivity() {
        this.api = new BindApi<>(this);
    }

    public void addOnKeyDownListener(OnKeyDownListener listener) {
        if(null != listener){
            if(null == listeners){
                listeners = new ArrayList<>();
            }
            this.listeners.add(listener);
        }
    }

    public void addOnConfigurationChangedListener(OnConfigurationChangedListener listener) {
        if(null != listener){
            if(null == changedListeners){
                changedListeners = new ArrayList<>();
            }
            this.changedListeners.add(listener);
        }
    }

    @NonNull
    @Override
    public List<B> getBindData() {
        return api.getBindData();
    }

    @Override
    public A bind(@NonNull B bind) {
        return (A) api.bind(bind);
    }

    @Override
    public A unBind(B bind) {
        return (A) api.unBind(bind);
    }

    @Override
    public A getThis() {
        return (A) api.getThis();
    }

    public BindApi<A, B> getApi() {
        return api;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onBind runs before the dispatch, so the helper's setup is done before the bound apis
        // receive onCreate.
        onBind();
        api.execute(api1 -> api1.onCreate(savedInstanceState));
    }

    @Override
    public void onBind() {
        new ContextClzHelper().initClz(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback lets the framework finish its super call first and only then
        // notifies the bound apis.
        api.execute(ActivityApi::onStart);
    }

    @Override
    protected void onResume() {
        super.onResume();
        api.execute(ActivityApi::onResume);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        api.execute(ActivityApi::onRestart);
    }

    @Override
    protected void onStop() {
        super.onStop();
        api.execute(ActivityApi::onStop);
    }

    @Override
    protected void onPause() {
        super.onPause();
        api.execute(ActivityApi::onPause);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bound apis get onDestroy only after the framework's onDestroy has returned.
        api.execute(ActivityApi::onDestroy);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        api.execute(api1 -> api1.onConfigurationChanged(newConfig));
        // The bound apis are notified before the separately registered configuration listeners.
        RunUtil.execute(changedListeners, listener -> listener.onConfigurationChanged(newConfig));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Three stages are joined by ||: the registered key listeners, then the bound apis (each
        // through RunUtil.getFirstNonItem cast to Boolean), then super.onKeyDown. Once a stage
        // yields true, the later stages are not called.
        return (Boolean) RunUtil.getFirstNonItem(listeners, listener ->
                listener.onKeyDown(keyCode, event), true, false)
                || (Boolean) RunUtil.getFirstNonItem(getBindData(), api1 ->
                api1.onKeyDown(keyCode, event), true, false) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.execute(api1 -> api1.onActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission results are passed on unchanged to every bound api after the framework
        // handles them.
        api.execute(api1 -> api1.onRequestPermissionsResult(requestCode,
                permissions, grantResults));
    }
}
