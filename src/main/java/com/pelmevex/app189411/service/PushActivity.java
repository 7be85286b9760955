/*
 * Handles notification taps like OpenClickActivity, shown full-screen without a title bar, but
 * with no plain-JSON fallback. The data URI is parsed into HuaWeiData and handed to openActivity,
 * and the "JMessageExtra" extra is tried only when no URI was present. A failed parse of either
 * source returns without reporting the click.
 */
package com.pelmevex.app189411.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.pelmevex.app189411.datas.HuaWeiData;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.yanzhenjie.album.mvp.BaseActivity;

public class PushActivity extends BaseActivity {
    //各厂商平台对应的key
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    /**
     * Same tag string as OpenClickActivity, so log lines from both activities share one tag.
     */
    private static final String TAG = "OpenClickActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content view is set, so it comes before the
        // rest of onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        handleOpenClick();
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        String data = null;
        //获取华为平台附带的jpush信息
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
            HuaWeiData mHuaWeiData = GsonUtil.GsonToBean(data, HuaWeiData.class);
            if (mHuaWeiData == null) {
                return;
            }
            // Control continues after this call, but the extras block is then skipped because data
            // is now non-empty.
            openActivity(mHuaWeiData.getN_extras().getType(), mHuaWeiData.getN_extras().getId(), mHuaWeiData.getMsg_id() + "", mHuaWeiData.getRom_type());
        }
        //获取fcm、oppo、vivo、魅族、小米平台附带的jpush信息

        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            // Only reached when the intent had no data URI.
            data = getIntent().getExtras().getString("JMessageExtra");
            HuaWeiData mHuaWeiData = GsonUtil.GsonToBean(data, HuaWeiData.class);
            if (mHuaWeiData == null) {
                return;
            }
            openActivity(mHuaWeiData.getN_extras().getType(), mHuaWeiData.getN_extras().getId(), mHuaWeiData.getMsg_id() + "", mHuaWeiData.getRom_type());
        }

    }

    /**
     * Follows the same rules as OpenClickActivity.openActivity: the click is reported before
     * validation, types 5 and 6 pass id as the third argument, other types need numeric id (a
     * non-numeric one opens nothing), and the activity finishes once type and id are present.
     */
    public  void openActivity(String type, String id, String msgId, int romType) {
        JPushInterface.reportNotificationOpened(this,msgId,(byte)romType);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (type.equals("5")||type.equals("6")){
            ARouterUtils.getInstance().openPush(type, 0,id);
        }else {
            try {
                ARouterUtils.getInstance().openPush(type, Integer.parseInt(id),"");
            } catch (NumberFormatException e) {
                Log.w(TAG, "invalid push id " + id);
            }
        }
        finish();
    }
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
