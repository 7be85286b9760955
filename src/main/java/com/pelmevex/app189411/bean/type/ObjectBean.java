/*
 * Wraps any object as a list item with a string id. Its view type defaults to the ObjectBean
 * resource id and can be replaced through the three-argument constructor.
 */
package com.pelmevex.app189411.bean.type;

import com.pelmevex.app189411.R;
import com.pelmevex.app189411.impl.main.TypeBean;

public class ObjectBean<T> extends TypeBean {
    //别乱用[类型冲突] 你可以自定义
    private transient int apiType = R.id.ObjectBean;
    private String id;
    private T obj;

    public ObjectBean(T obj, String id) {
        this.obj = obj;
        this.id = id;
        // Without an id, a non-null obj gives obj.toString() as its id.
        if (id == null && obj != null) {
            setId(obj.toString());
        }
    }

    @Override
    public int getApiType() {
        return apiType;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns this so calls can chain; the raw ObjectBean return type drops T.
     */
    public ObjectBean setId(String id) {
        this.id = id;
        return this;
    }

    public ObjectBean(T obj, String id, int apiType) {
        this(obj, id);
        this.apiType = apiType;
    }

    public T getObj() {
        return obj;
    }
}
