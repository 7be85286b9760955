/*
 * Encodes EI into ER, and decodes DI with tag DP into any type R.
 */
package com.pelmevex.app189411.inter.api.other;

import com.leo.corelibrary.inter.api.IApi;

public interface IDecodeApi<T extends IDecodeApi, EI, ER, DI, DP> extends IApi<T> {
    ER encode(EI e);

    <R> R decode(DI d, DP tag);
}
