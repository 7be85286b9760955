/*
 * Base for list item beans: keeps a view-type id that view holders read back, and leaves the
 * unique id null for subclasses to supply.
 */
package com.pelmevex.app189411.impl.main;

import com.pelmevex.app189411.impl.api.other.ThisApi;
import com.pelmevex.app189411.inter.api.main.ITypeApi;
import com.pelmevex.app189411.util.JavaTypeUtil;

public abstract class TypeBean<T extends TypeBean> extends ThisApi<T> implements ITypeApi<T> {
    /**
     * Primitive, so an unset id reads as 0, and setApiId(null) throws on unboxing; transient keeps
     * it out of Java serialization.
     */
    private transient int apiId;

    @Override
    public Integer getApiId() {
        return apiId;
    }

    @Override
    public T setApiId(Integer apiId) {
        this.apiId = apiId;
        return getThis();
    }

    /**
     * 唯一 ID
     */
    public String getId() {
        return null;
    }

    protected String getString(Object obj) {
        return JavaTypeUtil.getString(obj);
    }
}
