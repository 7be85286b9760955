package com.pelmevex.app189411.impl.api.other;

import android.support.annotation.NonNull;

import com.leo.corelibrary.inter.api.IApi;
import com.pelmevex.app189411.inter.api.other.IClassBindApi;

/**
 * Which implementation class stands for an api type: the bound class, else the default class.
 * getApi makes a new instance of it through its no-argument constructor.
 */
public class ClassBindImplApi<C extends IApi> implements IClassBindApi<ClassBindImplApi<C>, C> {

    private Class<? extends C> clz;
    private Class<? extends C> defaultClz;

    @Override
    public C getApi() {
        return new ClassMainApi().getObject(getClz());
    }

    @Override
    public ClassBindImplApi<C> bind(@NonNull Class<? extends C> api) {
        this.clz = api;
        return this;
    }

    @Override
    public ClassBindImplApi<C> bindDefault(@NonNull Class<? extends C> api) {
        this.defaultClz = api;
        return this;
    }

    @NonNull
    @Override
    public Class<? extends C> getClz() {
        return getClz(getDefaultClz());
    }

    @NonNull
    @Override
    public Class<? extends C> getClz(Class<? extends C> defaultClz) {
        return clz != null ? clz : defaultClz;
    }

    @NonNull
    @Override
    public Class<? extends C> getDefaultClz() {
        return defaultClz;
    }
}
