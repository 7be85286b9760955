/*
 * Wraps any object as a TypeBean so it can report a view type, taking that type from the object
 * whenever the object implements ITypeApi.
 */
package com.pelmevex.app189411.bean.zj;

import com.pelmevex.app189411.impl.main.TypeBean;
import com.pelmevex.app189411.inter.api.main.ITypeApi;

public class Bean<T> extends TypeBean{
    private T obj;
    private int apiType = 948403959;
    public Bean(T obj){
        setObj(obj);
    }

    @Override
    public int getApiType() {
        return apiType;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
        // A later object that is not an ITypeApi keeps the earlier type rather than resetting it.
        if(obj instanceof ITypeApi){
            apiType = ((ITypeApi) obj).getApiType();
        }
    }
}
