/*
 * Two-outcome callback: cancel gets the source, confirm gets source and value.
 */
package com.pelmevex.app189411.inter.other;

/**
 * 输入权限
 */

public interface OnPenListener<V, T> {

    void onCancel(V v);

    void onConfirm(V v, T t);
}
