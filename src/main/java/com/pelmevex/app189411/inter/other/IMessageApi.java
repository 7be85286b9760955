package com.pelmevex.app189411.inter.other;

import com.leo.corelibrary.inter.api.IApi;

/**
 * 消息传递
 */

public interface IMessageApi<T>
        extends IApi<T> {

    /**
     * 消息
     * @param code  携带信息
     * @param clazz 携带信息
     * @param data  流
     */
    void onMsg(int code, Class<T> clazz, T data);
}
