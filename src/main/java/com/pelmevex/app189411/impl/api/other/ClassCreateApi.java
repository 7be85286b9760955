/*
 * Specializes MapCreateApi to map IApi types to their ClassBindImplApi bindings.
 */
package com.pelmevex.app189411.impl.api.other;

import com.leo.corelibrary.inter.api.IApi;

public class ClassCreateApi extends MapCreateApi<ClassCreateApi, Class<? extends IApi>, ClassBindImplApi<? extends IApi>> {
}
