/*
 * Root of the api hierarchy. It holds the attached object and a ClassMainApi, and returns itself
 * typed as T for chaining. It provides logging, toasts, click-listener setup, view lookup and Gson
 * JSON parsing, including parsing JSON strings read from ACache. Here getContext returns null, so
 * the ACache readers return null unless a subclass such as ContextApi supplies a context.
 */
package com.pelmevex.app189411.impl.api.main;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;

import com.pelmevex.app189411.impl.api.other.ClassMainApi;
import com.pelmevex.app189411.inter.api.main.IAttachApi;
import com.pelmevex.app189411.inter.api.main.IThisApi;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.inter.api.other.IInfoApi;
import com.pelmevex.app189411.inter.api.other.IShowApi;
import com.pelmevex.app189411.other.ACache;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.RunUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.leo.corelibrary.impl.ParameterizedTypeImpl;
import com.leo.corelibrary.utils.ToastUtil;

import java.util.List;

/**
 * 具备全局装载类
 */
public class AttachApi<T extends AttachApi, A> implements IAttachApi<T, A>, IThisApi<T>, IShowApi<T>, IInfoApi<T> {

    /**
     * Created once per instance in the constructor and exposed through getClzApi.
     */
    private ClassMainApi api;
    /**
     * The attached object. unAttach sets it to null, after which getAttach returns null.
     */
    private A obj;
    /**
     * Built on first use with HTML escaping turned off, then shared by the three parsers.
     */
    private Gson gson;

    /**
     * Package-private, so only classes in this package, such as ContextApi, can call it.
     */
    AttachApi(A a) {
        obj = a;
        api = new ClassMainApi();
    }

    @Override
    public T getThis() {
        // Unchecked cast. It is only correct when the subclass declares T as its own type.
        return (T) this;
    }

    public ClassMainApi getClzApi() {
        return api;
    }

    @Override
    public void onInfo(int type, int what, String msg, Class clz, Object o, Throwable e) {

    }

    @Override
    public T attach(@NonNull A a) {
        this.obj = a;
        return getThis();
    }

    @Override
    public A getAttach() {
        return this.obj;
    }

    @Override
    public T unAttach() {
        this.obj = null;
        return getThis();
    }

    @Override
    public T closeLog() {
        LogUtil.closeThisLog(this);
        return getThis();
    }

    @Override
    public T i(Object... msg) {
        LogUtil.i(this, msg);
        return getThis();
    }

    @Override
    public T e(Object... msg) {
        LogUtil.e(this, msg);
        return getThis();
    }

    @Override
    public T show(@NonNull CharSequence msg) {
        ToastUtil.show(msg);
        return getThis();
    }

    @Override
    public T show(@StringRes int resid) {
        ToastUtil.show(resid);
        return getThis();
    }

    /**
     * 执行Run
     *
     * @param t   Object
     * @param run Run
     * @param <I> Type
     */
    protected synchronized <I> void executeNon(I t, RunApi<I> run) {
        RunUtil.executeNon(t, run);
    }

    protected final <V extends View> V findViewById(View rootView, @IdRes int id) {
        // A null root or an id of 0 yields null. The cast is unchecked, so a mismatched V fails at
        // the caller with ClassCastException.
        return rootView == null || id == 0 ? null : (V) rootView.findViewById(id);
    }

    protected final T initOnClickListener(View.OnClickListener listener, View... view) {
        // Does nothing for a null listener or an empty array. Null entries in the array are
        // skipped.
        if (!TextUtils.isNull(listener) && !TextUtils.isEmpty(view)) {
            for (View v : view) {
                if (!TextUtils.isNull(v)) {
                    v.setOnClickListener(listener);
                }
            }
        }
        return (T) this;
    }

    /**
     * 准备一个获取Context方法
     */
    public Context getContext() {
        return null;
    }

    protected <C, D extends C> D getObj(String in, Class<C> clz) {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        try {
            // Exceptions are swallowed. A null result can mean empty input, a null class or JSON
            // that failed to parse.
            return !TextUtils.isEmpty(in) && clz != null ? (D) gson.fromJson(in, clz) : null;
        } catch (Exception e) {
            return null;
        }
    }

    protected <F, C> F getObj(String in, Class<F> flz, Class<C> clz) {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        try {
            // The target is the generic type flz parameterized by clz, such as a wrapper class
            // holding items of clz.
            return !TextUtils.isEmpty(in) && flz != null && clz != null ? gson.fromJson(in,
                    ParameterizedTypeImpl.get(flz, clz))
                    : null;
        } catch (Exception e) {
            return null;
        }
    }

    protected <C, D extends C> List<D> getList(String in, Class<C> clz) {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        try {
            // Parses a JSON array such as "[{...},{...}]" into a List whose element type is clz.
            return !TextUtils.isEmpty(in) && clz != null ? gson.fromJson(in,
                    ParameterizedTypeImpl.get(List.class, clz))
                    : null;
        } catch (Exception e) {
            return null;
        }
    }

    protected <C, D extends C> D getAs(String key, Class<C> clz) {
        // Reads the string cached under the key and parses it. The result is null without a
        // context, with an empty key or with a null class.
        return getContext() != null && !TextUtils.isEmpty(key) && clz != null ? getObj(
                ACache.get(getContext()).getAsString(key), clz)
                : null;
    }

    protected <F, C> F getAs(String key, Class<F> flz, Class<C> clz) {
        return getContext() != null && !TextUtils.isEmpty(key) && flz != null && clz != null ?
                getObj(ACache.get(getContext()).getAsString(key), flz, clz) : null;
    }

    protected <C, D extends C> List<D> getAsList(String key, Class<C> clz) {
        return getContext() != null && !TextUtils.isEmpty(key) && clz != null ? getList(
                ACache.get(getContext()).getAsString(key), clz)
                : null;
    }
}
