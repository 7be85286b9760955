/*
 * Narrows the attached object to an Android Context subtype C.
 */
package com.pelmevex.app189411.inter.api.main;

import android.content.Context;

public interface IContextApi<T extends IContextApi, C extends Context>
        extends IAttachApi<T, C> {

}
