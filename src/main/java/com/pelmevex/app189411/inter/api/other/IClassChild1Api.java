/*
 * Resolves String class names from an Object or Class key, with or without a String path.
 */
package com.pelmevex.app189411.inter.api.other;

public interface IClassChild1Api<T extends IClassChild1Api>
        extends IClassApi<T, Object, String, String> {

    String getClassName(Object key, String path);

    String getClassName(Object key);

    String getClassName(Class clz, String path);

    String getClassName(Class clz);

}
