/*
 * Getter for the attached object of type A.
 */
package com.pelmevex.app189411.inter.api.main;

import com.leo.corelibrary.inter.api.IApi;

public interface IGAttachApi<T extends IGAttachApi, A> extends IApi<T> {
    A getAttach();
}
