package com.pelmevex.app189411.inter.other;

/**
 * 刷新
 */

public interface IRefresh<T> {
    /**
     * 设置是否可用刷新
     */
    void setEnableRefresh(final boolean enable);

    /**
     * 开始刷新
     */
    void startRefresh();

    /**
     * 停止刷新
     */
    void finishRefresh();

    /**
     * 刷新数据，无需进行刷新显示
     */
    void onRefresh(final T t);
}
