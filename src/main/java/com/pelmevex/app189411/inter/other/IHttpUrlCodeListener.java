/*
 * Receives the stages of a server configuration check: agreement, URL parameters, start, content
 * without a shared domain, errors with code and data, then completion.
 */
package com.pelmevex.app189411.inter.other;

import com.pelmevex.app189411.inter.api.dispatcher.IOnCompletedApi;

import java.util.Map;

/**
 * 检测服务器配置
 */

public interface IHttpUrlCodeListener
        extends IOnCompletedApi {

    void onAgreement(String agreement);//协议

    void onParam(Map<String, String> map);//url参数

    void onStart(String url);//开始

    void onContent(String url);//无需公共域名

    void onError(Throwable e, int code, Object data);//错误

    @Override
    void onCompleted(); // 完成
}
