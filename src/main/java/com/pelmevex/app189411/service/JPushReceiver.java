/*
 * Receives JPush broadcasts and dispatches on the intent action: a registration event logs the
 * registration id, and a notification-opened event reports the click and routes to a screen, while
 * the other actions have no effect beyond logging. After any branch, all extras are logged through
 * printBundle, which flattens the bundle into text and expands the JSON extra key by key. The
 * context from the latest onReceive is kept in a field so openNotification can report the click.
 */
package com.pelmevex.app189411.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.pelmevex.app189411.datas.js.RtHomeBean1;
import com.pelmevex.app189411.utils.ARouterUtils;
import com.pelmevex.app189411.utils.GsonUtil;
import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Set at the top of each onReceive; openNotification reads it, so it must be assigned before
     * that call.
     */
    private  Context context;

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "key:…, value:…" line per extra, reading the notification id as an int, the
        // connection flag as a boolean and every other key as a string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty JSON extra contributes no lines.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    continue;
                }
                try {
                    // An extra with two inner keys, such as type and id, becomes two lines, each
                    // prefixed with the extra's key and showing [innerKey - value].
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:").append(key).append(", value: [")
                                .append(myKey).append(" - ").append(json.optString(myKey))
                                .append("]");
                    }
                } catch (JSONException e) {
                }
            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
            }
        }
        return sb.toString();
    }


    /**
     * 接收各类通知
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.e(TAG,"JPush  jiguang regId - " +bundle.getString("cn.jpush.android.REGISTRATION_ID"));
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            openNotification(bundle);
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        }
        // Runs after every action, matched or not, so each broadcast's extras end up in the log.
        Log.e(TAG,"JPush  jiguang bundle - " +printBundle(bundle));
    }

    private Object getObject(String strData, Class... objCls) {
        if (TextUtils.isEmpty(strData) || objCls == null) {
            return null;
        }

        Gson gson = new Gson();
        for (Class objCl : objCls) {
            if (objCl == null) continue;

            try {
                return gson.fromJson(strData, objCl);
            } catch (Exception e) {
                continue;
            }
        }

        return null;
    }


    /**
     * 打开通知
     */
    private void openNotification(Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");

        // The click is reported before the payload is parsed, so it is counted even when routing
        // fails; a missing message id becomes "0".
        JPushInterface.reportNotificationOpened(context, bundle.getString("cn.jpush.android.MSG_ID", "0"));// 统计相关

        // Routing needs a numeric id string: id "12" calls openPush with 12 plus the payload's
        // type and url, while "abc" only logs the bad id.
        RtHomeBean1 data=GsonUtil.GsonToBean(extras,RtHomeBean1.class);
        if (data!=null){
            try {
                ARouterUtils.getInstance().openPush(data.getType(),Integer.parseInt(data.getId()),data.getUrl());
            } catch (NumberFormatException e) {
                Log.e(TAG,"JPush  jiguang invalid id - " +data.getId());
            }
        }
    }
}
