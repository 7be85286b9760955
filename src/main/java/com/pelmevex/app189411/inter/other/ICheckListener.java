/*
 * Check hook that returns a boolean verdict for one typed data item.
 */
package com.pelmevex.app189411.inter.other;

public interface ICheckListener<T> {

    /**
     * 检测
     */
    boolean check(T data);
}
