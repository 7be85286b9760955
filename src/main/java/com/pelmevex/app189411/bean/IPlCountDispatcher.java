/*
 * Single callback that hands a PlCountBean to its receiver.
 */
package com.pelmevex.app189411.bean;

public interface IPlCountDispatcher {
    void onPlCount(PlCountBean bean);
}
