package com.pelmevex.app189411.inter.api.main;

import com.leo.corelibrary.inter.api.IApi;

/**
 * An item that carries a position-like integer id set by the list that holds it.
 */
public interface IIdApi<T extends IIdApi> extends IApi<T> {

    Integer getApiId();

    T setApiId(Integer apiId);
}
