package com.pelmevex.app189411.inter.other;

import com.pelmevex.app189411.impl.api.other.CoreDispatcher;

/**
 * 载入请求数据，当请求数据下载完毕时(无论是否成功)
 * 调用该接口，列表界面响应界面
 */

public interface OnLoadListener {

    /**
     * 当请求结果为空，data == null; 当请求成功，data != null;
     */
    void onLoad(boolean success, CoreDispatcher data);
}
