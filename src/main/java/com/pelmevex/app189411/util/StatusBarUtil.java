package com.pelmevex.app189411.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Switches the status bar icons between dark (for a light bar) and light.
 */
public class StatusBarUtil {

    /**
     * Dark status bar icons. Returns 3 when applied (Android 6.0 and later), otherwise 0; pass the
     * result to StatusBarDarkMode to undo it.
     */
    public static int StatusBarLightMode(Activity activity) {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 3;
        }
        return 0;
    }

    /**
     * Light status bar icons again, for a type returned by StatusBarLightMode.
     */
    public static void StatusBarDarkMode(Activity activity, int type) {
        if (activity != null && type == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
