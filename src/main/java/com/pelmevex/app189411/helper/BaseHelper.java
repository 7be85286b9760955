/*
 * Extends the chained ThisApi base with a synchronized JSON decode helper, a toast shortcut and an
 * ee logger that joins a key and text as "key: text". The logger drops whichever part is null or
 * whitespace-only, and every method except decode returns getThis() so calls can be chained.
 */
package com.pelmevex.app189411.helper;

import com.pelmevex.app189411.impl.api.other.ThisApi;
import com.pelmevex.app189411.util.GsonDecodeUtil;
import com.pelmevex.app189411.util.TextUtils;
import com.leo.corelibrary.utils.ToastUtil;

public class BaseHelper<T extends BaseHelper> extends ThisApi<T> {
    protected synchronized <R> R decode(String content, Class<R> clz) {
        return GsonDecodeUtil.decode(content, clz);
    }

    @Override
    public T ee(String key, String text) {
        if (!TextUtils.isTrimEmpty(key)) {
            if (!TextUtils.isTrimEmpty(text)){
                return e(key + ": " + text);
            }else {
                return e(key);
            }
        }else if (!TextUtils.isTrimEmpty(text)){
            return e(text);
        }else {
            // Both key and text blank: nothing is passed to e, and the chain just continues.
            return getThis();
        }
    }

    @Override
    public T ee(String key, Object data) {
        return ee(key, encode(data));
    }

    public T show(String content) {
        ToastUtil.show(content);
        return getThis();
    }
}
