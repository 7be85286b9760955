/*
 * Callback contract passing a code string; IBaseDispatcher extends it.
 */
package com.pelmevex.app189411.inter.api.dispatcher;

public interface ICodeDispatcher {

    void onCode(String code);
}
