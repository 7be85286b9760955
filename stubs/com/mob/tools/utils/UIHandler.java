/* Stand-in for com.mob.tools.utils.UIHandler (MobTech SDK, not served by any registry): hands
 * messages to a callback on the main thread. */
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {

    private static Handler handler;

    public static void sendEmptyMessage(int what, Handler.Callback callback) {
        Message msg = new Message();
        msg.what = what;
        sendMessage(msg, callback);
    }

    public static void sendMessage(final Message msg, final Handler.Callback callback) {
        synchronized (UIHandler.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.handleMessage(msg);
                }
            }
        });
    }
}
