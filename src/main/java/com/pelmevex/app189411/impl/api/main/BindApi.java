package com.pelmevex.app189411.impl.api.main;

import android.support.annotation.NonNull;

import com.pelmevex.app189411.inter.api.main.IBindApi;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.util.RunUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The api objects bound to one owner (an ApiActivity, ApiFragment or ApiApplication), kept in
 * binding order; execute forwards a callback to each of them in that order. bind, unBind and
 * getThis return the owner so its calls can chain.
 */
public class BindApi<T, B> {

    private final IBindApi owner;
    private final List<B> data = new ArrayList<>();

    public BindApi(IBindApi owner) {
        this.owner = owner;
    }

    @NonNull
    public List<B> getBindData() {
        return data;
    }

    /**
     * An api already bound is not added twice.
     */
    public T bind(@NonNull B bind) {
        if (bind != null && !data.contains(bind)) {
            data.add(bind);
        }
        return getThis();
    }

    public T unBind(B bind) {
        data.remove(bind);
        return getThis();
    }

    public T getThis() {
        return (T) owner;
    }

    /**
     * Runs api on every bound object; a copy of the list is walked, so a callback may bind or
     * unbind.
     */
    public void execute(RunApi<B> api) {
        RunUtil.execute(new ArrayList<>(data), api);
    }
}
