/*
 * Single callback that hands a PlBean to its receiver.
 */
package com.pelmevex.app189411.bean;

public interface IPlDispatcher {
    void onPl(PlBean bean);
}
