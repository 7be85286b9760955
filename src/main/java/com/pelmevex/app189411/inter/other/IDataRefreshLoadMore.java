package com.pelmevex.app189411.inter.other;

import android.view.View;

/**
 * 数据加载、刷新，加载更多
 */

public interface IDataRefreshLoadMore<T, E, N>
        extends IRefresh<T>, ILoadMore<T> {

    /**
     * 注册需要使用的刷新view
     */
    void setTargetView(final View targetView);

    /**
     * 设置过度滚动
     */
    void setEnableOverScroll(final boolean enabled);

    /**
     * 加载失败
     */
    void setDataException(E e);

    /**
     * 加载的数据为空
     */
    void setDataNull(N n);

    /**
     * 切换到内容布局
     */
    void showContentView();
}
