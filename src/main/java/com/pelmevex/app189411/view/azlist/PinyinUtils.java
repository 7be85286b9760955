package com.pelmevex.app189411.view.azlist;

import android.os.Build;

/**
 * Turns Chinese text into lower-case pinyin without tones or spaces ("重庆" gives "chongqing");
 * other characters pass through. It uses ICU's Han-Latin transliteration, which Android has from
 * API 29; older systems get the text back unchanged, so Chinese names file under "#" there.
 */
public class PinyinUtils {

    public static String getPingYin(String input) {
        if (input == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < 29) {
            return input;
        }
        android.icu.text.Transliterator transliterator =
                android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Lower");
        return transliterator.transliterate(input).replace(" ", "");
    }
}
