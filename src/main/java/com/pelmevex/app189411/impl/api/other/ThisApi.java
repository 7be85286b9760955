/*
 * Base class with chainable logging, serialization and API lookup helpers. Each logging method
 * returns getThis(), which is cast to the subclass type T, so a subclass can chain calls without
 * casting.
 */
package com.pelmevex.app189411.impl.api.other;

import com.pelmevex.app189411.inter.api.main.IThisApi;
import com.pelmevex.app189411.inter.api.main.RunApi;
import com.pelmevex.app189411.util.ClassBindUtil;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.LogUtil;
import com.pelmevex.app189411.util.RunUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.leo.corelibrary.inter.api.IApi;

public class ThisApi<T extends ThisApi> implements IThisApi<T> {

    @Override
    public T getThis() {
        // Unchecked cast that holds only if each subclass passes itself as T.
        return (T) this;
    }

    /**
     * 打印 message
     *
     * @param message 需要打印的内容
     */
    public T e(Object message) {
        LogUtil.e(this, message);
        return getThis();
    }

    /**
     * 格式化打印 msg 和 message，空白的部分不打印
     */
    public T ee(String msg, String message) {
        // Blank means empty after trimming. If both are present the log reads "msg: message", if
        // only one is present only that one is logged, and if both are blank nothing is logged.
        if (!TextUtils.isTrimEmpty(msg)) {
            if (!TextUtils.isTrimEmpty(message)) {
                e(msg + ": " + message);
            } else {
                e(msg);
            }
        } else if (!TextUtils.isTrimEmpty(message)) {
            e(message);
        }
        return getThis();
    }

    /**
     * 格式化打印 msg 和序列化 Object
     */
    public T ee(String msg, Object object) {
        // The object is first turned into a string by encode, and then the same blank rules apply.
        return ee(msg, encode(object));
    }

    /**
     * 格式化打印 msg 和 LogUtil.getLog 的结果
     */
    public T eeLog(String msg, Object iLogList) {
        return ee(msg, LogUtil.getLog(iLogList));
    }

    /**
     * 序列化 obj 到字符串
     */
    public String encode(Object obj) {
        return GsonDecodeUtil.encode(obj);
    }

    /**
     * 获取实现某个接口的 API
     */
    public <I extends IApi> I getApi(Class<I> clz) {
        return ClassBindUtil.getApi(clz);
    }

    /**
     * Synchronized on this instance, so concurrent executeNon calls on the same object run one at
     * a time.
     */
    public synchronized <D> void executeNon(D data, RunApi<D> api) {
        RunUtil.executeNon(data, api);
    }
}
