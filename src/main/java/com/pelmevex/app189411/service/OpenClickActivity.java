/*
 * Opened when the user taps a push notification. handleOpenClick first tries the intent's data
 * URI, then the "JMessageExtra" string extra, parsing either into HuaWeiData and passing type, id,
 * message id and rom type to openActivity, which reports the click and routes through
 * ARouterUtils. When the URI parses without n_extras, the same URI text is reparsed with org.json
 * only to report the click with its message id and platform code. The activity finishes only when
 * openActivity receives both a type and an id.
 */
package com.pelmevex.app189411.service;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.pelmevex.app189411.datas.HuaWeiData;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {

    //各厂商平台对应的key
    private static final String KEY_MSGID = "msg_id";
    /**
     * These keys are read only in the plain-JSON fallback of handleOpenClick; the HuaWeiData paths
     * use bean getters instead.
     */
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String TAG = "OpenClickActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         handleOpenClick();
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        Log.d(TAG,"用户点击打开了通知");
        String data = null;
        //获取华为平台附带的jpush信息
        if(getIntent().getData()!=null) {
            // The whole URI text is parsed as a HuaWeiData JSON object; if it yields no n_extras,
            // data stays set, so the extras block below is skipped and the JSON fallback runs.
            data = getIntent().getData().toString();
            HuaWeiData uriData = GsonUtil.GsonToBean(data, HuaWeiData.class);
            if (uriData != null && uriData.getN_extras() != null) {
                openActivity(uriData.getN_extras().getType(), uriData.getN_extras().getId(), uriData.getMsg_id() + "", uriData.getRom_type());
                return;
            }
        }
        //获取fcm、oppo、vivo、魅族、小米平台附带的jpush信息
        if (TextUtils.isEmpty(data)&&getIntent().getExtras()!=null) {
             data= getIntent().getExtras().getString("JMessageExtra");
             // When the extras path parses, openActivity runs and handling ends here.
             HuaWeiData mHuaWeiData= GsonUtil.GsonToBean(data,HuaWeiData.class);
            if (mHuaWeiData==null){ return;}
            openActivity(mHuaWeiData.getN_extras().getType(),mHuaWeiData.getN_extras().getId(),mHuaWeiData.getMsg_id()+"",mHuaWeiData.getRom_type());
            return;
        }
      // Only a URI that parsed without n_extras arrives here with data set, since the extras path
      // returns above.
      Log.w(TAG, "msg content is " + String.valueOf(data));
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId=jsonObject.optString(KEY_MSGID);
            // rom_type is narrowed to the byte that reportNotificationOpened takes; a missing key
            // gives 0, which getPushSDKName labels "jpush".
            byte platform=(byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsonObject.optString(KEY_TITLE);
            String content = jsonObject.optString(KEY_CONTENT);
            String extras = jsonObject.optString(KEY_EXTRAS);

        String info = "msgId:" + String.valueOf(msgId) + "\n"
                + "title:" + String.valueOf(title) + "\n"
                + "content:" + String.valueOf(content) + "\n"
                + "extras:" + String.valueOf(extras) + "\n"
                + "platform:" + getPushSDKName(platform);
        //上报通知点击
        JPushInterface.reportNotificationOpened(this, msgId, platform);
        }catch (JSONException e) {
            Log.w(TAG, "parse notification error");
        }

    }

    /**
     * Reports the click first, so it is counted even when type or id is empty and nothing opens.
     * For types 5 and 6 the id goes in as the third argument with 0 as the number; other types
     * need numeric id text; a non-numeric one opens nothing.
     */
    public  void openActivity(String type, String id, String msgId, int romType) {
        JPushInterface.reportNotificationOpened(this,msgId,(byte)romType);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Example: type "6" with id "abc" calls openPush("6", 0, "abc"), while type "2" with id
        // "15" calls openPush("2", 15, "").
        if (type.equals("5")||type.equals("6")){
            ARouterUtils.getInstance().openPush(type, 0,id);
        }else {
            try {
                ARouterUtils.getInstance().openPush(type, Integer.parseInt(id),"");
            } catch (NumberFormatException e) {
                Log.w(TAG, "invalid push id " + id);
            }
        }
        // Reached after routing even when the id failed to parse, so the activity closes in both
        // cases.
        finish();
    }
    /**
     * Maps a rom_type code to a label for log text: codes 1, 2, 3, 4, 5 and 8 have their own
     * names, and 0 or any other value gives "jpush".
     */
    private String getPushSDKName(byte platform) {
        String name;
        switch (platform) {
            case 1:
                name = "xiaomi";
                break;
            case 4:
                name = "oppo";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
            case 0:
            default:
                name = "jpush";
        }
        return name;
    }
}
