/* Stand-in for com.geya.jbase.uiview.ToastUtil (not served by any registry): android Toasts on the context given to RequestType.init, shown while openToast is true. */
package com.geya.jbase.uiview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.geya.jbase.constant.RequestType;

public class ToastUtil {

    /** false suppresses all toasts (AliJsonData turns it off while its link window is open). */
    public static boolean openToast = true;

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        Context context = RequestType.getInstance().getContext();
        if (openToast && context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, duration).show();
        }
    }
}
