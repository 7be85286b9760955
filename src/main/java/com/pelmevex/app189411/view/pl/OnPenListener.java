package com.pelmevex.app189411.view.pl;

/**
 * Result of a comment input: confirm with the entered text, or cancel.
 */
public interface OnPenListener<V, T> {

    void onCancel(V v);

    void onConfirm(V v, T t);
}
