/*
 * Reports each item's view type from the item's own getApiType, so mixed ITypeApi lists get
 * per-position types, with null for a null item.
 */
package com.pelmevex.app189411.impl.api.adapter;

import com.pelmevex.app189411.inter.api.main.ITypeApi;

import java.util.List;

public class TypeDataApi<T extends TypeDataApi, D extends ITypeApi> extends DataApi<T, D> {

    public TypeDataApi() {
        super();
    }

    public TypeDataApi(List<D> data) {
        super(data);
    }

    @Override
    public Integer getType(D item) {
        return item == null ? null : item.getApiType();
    }

    @Override
    public Integer getType(int position) {
        return getType(getItem(position));
    }


}
