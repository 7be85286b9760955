/*
 * Single no-argument hook telling an implementer its data set has changed.
 */
package com.pelmevex.app189411.inter.other;

/**
 * 刷新数据
 */

public interface INotifyDataSetChanged {

    void notifyDataSetChanged();
}
