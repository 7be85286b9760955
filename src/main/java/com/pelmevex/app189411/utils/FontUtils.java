/*
 * Replaces a static Typeface field, chosen by name, with a font loaded from the app's assets, so
 * later code that reads that field gets the custom font.
 */
package com.pelmevex.app189411.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class FontUtils {


    public static void overrideFont(Context context, String defaultFontNameToOverride) {
        // The font is loaded once and cached, and later calls do not use context. A bad field name
        // or an access failure is printed and skipped.
        if (customTypeface == null) {
            customTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/YourFont.ttf");
        }


        try {
            Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static Typeface customTypeface;


}
