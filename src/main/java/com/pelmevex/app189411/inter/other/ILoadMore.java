package com.pelmevex.app189411.inter.other;

/**
 * 加载更多
 */

public interface ILoadMore<T> {

    /**
     * 停止加载
     */
    void finishLoadMore();

    /**
     * 设置是否可用加载更多
     */
    void setEnableLoadMore(final boolean enable);

    /**
     * 开始加载
     */
    void startLoadMore();

    /**
     * 刷新数据，无需进行加载显示
     */
    void onLoadMore(final T t);
}
