/* Stand-in for com.leo.corelibrary.impl.main.ClassUtil (the maker's corelibrary, not served by
 * any registry): makes objects from their class. */
package com.leo.corelibrary.impl.main;

public class ClassUtil {

    /**
     * A new instance made with the no-argument constructor, or null when it cannot be made.
     */
    public static <T> T getObject(Class<T> clz) {
        try {
            return clz.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
