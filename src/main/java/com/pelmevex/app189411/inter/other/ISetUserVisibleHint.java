package com.pelmevex.app189411.inter.other;

/**
 * 当fragment 初始化viewpager 创建多个fragment时，fragment只有在可以见的时候
 * 才会调用 onViewStateRestored() 方法，所以在自定义实现时，需要调用 setUserVisibleHint()方法
 * 在 fragment 可见时，进行数据加载
 */

public interface ISetUserVisibleHint {

    /**
     * fragment 可见
     */
    void setUserVisibleHint(boolean isVisibleToUser);
}
