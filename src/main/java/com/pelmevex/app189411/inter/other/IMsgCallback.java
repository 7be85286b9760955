package com.pelmevex.app189411.inter.other;

/**
 * 自定义消息回调
 */

public interface IMsgCallback {

    /**
     *
     * @param code 携带消息
     * @param from 来源
     * @param data 数据数据
     */
    void onMsg(int code, String from, Object data);
}
