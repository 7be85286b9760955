package com.pelmevex.app189411.datas.js;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Short video entry read from the bundled tiktok_data asset.
 */
public class TiktokBean {
    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {
        return new Gson().fromJson(str, new TypeToken<List<TiktokBean>>() {
        }.getType());
    }
}
