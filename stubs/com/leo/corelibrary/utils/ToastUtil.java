/* Stand-in for com.leo.corelibrary.utils.ToastUtil (the maker's corelibrary, not served by any
 * registry): shows a short android Toast, on the main thread, with the running application as
 * context (the app never hands one in). */
package com.leo.corelibrary.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    private static Handler handler;

    public static void show(final CharSequence text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Application app = currentApplication();
                if (app != null) {
                    Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void show(final int resId) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Application app = currentApplication();
                if (app != null) {
                    Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (ToastUtil.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(runnable);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
