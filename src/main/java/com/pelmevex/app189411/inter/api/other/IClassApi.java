package com.pelmevex.app189411.inter.api.other;

import com.leo.corelibrary.inter.api.IApi;

public interface IClassApi<T extends IClassApi, I, P, R> extends IApi<T> {
    R getClassName(I name, P param);
}
