package com.pelmevex.app189411.view.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Owns the app-wide floating mini player (FloatLayout2), shown as an overlay window over every
 * screen (it needs the draw-over-other-apps permission). There is one picker per process;
 * createFloatingWindows adds the player once, onDestroy removes it.
 */
public class WindowsManagerPicker2 {

    private static Context appContext;
    private static WindowsManagerPicker2 instance;

    private FloatLayout2 floatLayout;

    private WindowsManagerPicker2() {
    }

    /**
     * Remembers the application context the overlay window is made with. Called from
     * APP.onCreate.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The process-wide picker. The activity is only a fallback for the context when init was not
     * called, and may be null.
     */
    public static synchronized WindowsManagerPicker2 newInstances(Activity activity) {
        if (appContext == null && activity != null) {
            appContext = activity.getApplicationContext();
        }
        if (instance == null) {
            instance = new WindowsManagerPicker2();
        }
        return instance;
    }

    public FloatLayout2 getFloatLayout() {
        return floatLayout;
    }

    /**
     * Adds the floating player at the left of the screen, a quarter of the way down. Does nothing
     * while it is already shown.
     */
    public void createFloatingWindows() {
        if (floatLayout != null) {
            return;
        }
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Touches outside the player go to the app below, and the player never takes the keyboard.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = 0;
        params.y = appContext.getResources().getDisplayMetrics().heightPixels / 4;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        floatLayout = new FloatLayout2(appContext);
        windowManager.addView(floatLayout, params);
    }

    /**
     * Removes the floating player window. Its playback is stopped by FloatLayout2.onDestroy,
     * which callers run first.
     */
    public void onDestroy() {
        if (floatLayout == null) {
            return;
        }
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (floatLayout.isAttachedToWindow()) {
            windowManager.removeView(floatLayout);
        }
        floatLayout = null;
    }
}
