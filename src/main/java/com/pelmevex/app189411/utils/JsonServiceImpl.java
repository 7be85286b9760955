/*
 * Implements ARouter's SerializationService with fastjson, so ARouter can turn route parameters
 * into JSON strings and back.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {
    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public String object2Json(Object input) {
        return JSON.toJSONString(input);
    }

    /**
     * Takes a Type rather than a Class so generic targets such as a List of beans can be parsed.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }

    /**
     * Nothing to set up; the static fastjson calls need no Context.
     */
    @Override
    public void init(Context context) {

    }
}
