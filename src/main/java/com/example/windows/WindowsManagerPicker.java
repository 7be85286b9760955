package com.example.windows;

import android.content.Context;

/**
 * Keeps the application context for the floating window of FloatLayout. Called from APP.onCreate.
 */
public class WindowsManagerPicker {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
