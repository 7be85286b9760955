/* Stand-in for com.hjq.toast.ToastUtils (Toaster library, not served by any registry): the app
 * only initialises it, so it only keeps the application. */
package com.hjq.toast;

import android.app.Application;

public class ToastUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
