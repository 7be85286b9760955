package com.pelmevex.app189411.inter.api.other;

public class IClassChild1Api$<T extends IClassChild1Api> //NOSONAR
        implements IClassApi<T, Object, String, String> {

    // Forwards the generic getClassName(Object, Object) to the String-typed overload
    public static Object getClassName(IClassChild1Api api, Object key, Object path) {
        // The cast requires path to be a String or null, and any other type throws
        // ClassCastException.
        return api.getClassName(key, (String) path);
    }

    @Override//NOSONAR
    public String getClassName(Object key, String path) {
        return null;
    }
}
