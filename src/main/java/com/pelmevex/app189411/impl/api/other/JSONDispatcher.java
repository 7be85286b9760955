/*
 * Parses string data into a fastjson JSONObject. When its retcode is "200", it passes
 * data.share_data to the share hook, and data.title plus the raw data string to onStringData.
 * Non-string data and strings that fail to parse are dropped without a call. onStringData and
 * onShare are empty hooks for subclasses to override.
 */
package com.pelmevex.app189411.impl.api.other;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app189411.impl.other.Dispatcher;
import com.pelmevex.app189411.util.QueryUtil;
import com.pelmevex.app189411.util.TextUtils;

public class JSONDispatcher<T extends JSONDispatcher> extends Dispatcher<T> {
    @Override
    public void onData(Object data) {
        JSONObject jsonObject;
        if (data instanceof String) {
            try {
                jsonObject = JSON.parseObject((String) data);
            } catch (RuntimeException e) {
                return;
            }
            if (jsonObject != null)
                onJSONObject(jsonObject);
        }
    }

    public void onJSONObject(JSONObject jsonObject) {
        if (onRetcode(jsonObject.getString("retcode"))){
            onShareData(QueryUtil.getQuery(jsonObject, JSONObject.class, "data", "share_data"));
            // value is the title nested under data; data is the whole data member as a string.
            onStringData(QueryUtil.getQuery(jsonObject, String.class, "data", "title"), jsonObject.getString("data"));
        }
    }

    public void onStringData(String value, String data){

    }

    /**
     * A missing share_data object skips onShare entirely.
     */
    public void onShareData(JSONObject jsonObject){
        if (jsonObject != null)
            onShare(
                    jsonObject.getString("title"),
                    jsonObject.getString("image"),
                    jsonObject.getString("url"),
                    jsonObject.getString("desc"));
    }

    public void onShare(String title, String image, String url, String desc){
    }

    public boolean onRetcode(String retcode) {
        // Only a retcode equal to the string "200" passes; subclasses can override this to accept
        // other codes.
        return TextUtils.equals("200", retcode);
    }
}
