package com.pelmevex.app189411.inter.other;

import java.util.List;

/**
 * OnData
 */

public interface OnDataApi<T> {

    /**
     * 返回数据
     */
    void onData(List<T> list);
}
