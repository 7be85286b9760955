/*
 * Produces a short class name for an object or a class. The name is the simple name, or, for
 * anonymous classes, the full name with a package prefix removed. The one-argument overloads use
 * the app's own package as that prefix. A null object or class yields the empty DEFAULT.
 */
package com.pelmevex.app189411.impl.api.other;

import android.text.TextUtils;

import com.pelmevex.app189411.inter.api.other.IClassChild1Api;

public class ClassChild1HelperApi implements IClassChild1Api<ClassChild1HelperApi> {

    private final String DEFAULT = "";
    /**
     * Prefix that the single-argument overloads strip from anonymous class names.
     */
    private final String EXCLUDE = "com.pelmevex.app189411";

    @Override
    public String getClassName(Object object, String excludePackageName) {
        String classType = DEFAULT;
        // Delegates to the Class overload with the caller's prefix.
        if (object!=null)
            classType = getClassName(object.getClass(), excludePackageName);
        return classType;
    }

    @Override
    public String getClassName(Class clazz, String excludePackageName) {
        String className = DEFAULT;
        if (clazz!=null){
            className = clazz.getSimpleName();
            // getSimpleName() is empty only for anonymous classes, so the full name is used with
            // the exclude prefix cut off, e.g. "com.pelmevex.app189411.a.Foo$1" becomes ".a.Foo$1".
            if (TextUtils.isEmpty(className)){
                className = clazz.getName();
                // With an empty or null prefix the full name is returned unchanged.
                if (!TextUtils.isEmpty(excludePackageName))
                    if (className.startsWith(excludePackageName))
                        className = className.substring(excludePackageName.length());
            }
        }
        return className;
    }

    @Override
    public String getClassName(Object object) {
        String classType = DEFAULT;
        if (object!=null)
            classType = getClassName(object.getClass());
        return classType;
    }

    @Override
    public String getClassName(Class clazz) {
        return getClassName(clazz, EXCLUDE);
    }
}
