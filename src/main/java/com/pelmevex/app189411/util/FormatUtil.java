/*
 * Extracts the text between the first 《 and the first 》, e.g. 读《三体》 gives 三体; the result is null
 * for empty text, a missing mark, or a first 》 that comes before the first 《.
 */
package com.pelmevex.app189411.util;

public class FormatUtil {

    /**
     * 获取书籍名称.
     */
    public static String getBookName(String text) {
        if (!TextUtils.isEmpty(text)) {
            int start = text.indexOf("《");
            int end = text.indexOf("》");
            if (start >= 0 && end > start) {
                return text.substring(start + 1, end);
            }
        }
        return null;
    }
}
