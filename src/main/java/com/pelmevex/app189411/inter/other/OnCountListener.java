package com.pelmevex.app189411.inter.other;

/**
 * 统计条目
 */

public interface OnCountListener {

    /**
     * 统计条目
     */
    void onCount(int count);
}
