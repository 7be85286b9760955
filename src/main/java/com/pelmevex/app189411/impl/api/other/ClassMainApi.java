/*
 * Resolves a class name with Class.forName, checks the class against the requested return type,
 * then calls the declared constructor whose parameter types match exactly. Every overload ends in
 * the Class-based getObject, and the no-argument forms pass empty arrays.
 */
package com.pelmevex.app189411.impl.api.other;

import com.pelmevex.app189411.inter.api.other.IClassMainApi;

/**
 * Loads classes by name and makes instances through a matching constructor, public or not (several
 * Api classes keep package-private constructors). Every failure (unknown class, no such
 * constructor, wrong return type, a throwing constructor) gives null.
 */
public class ClassMainApi implements IClassMainApi<ClassMainApi> {

    @Override
    public Object getObject(String className) {
        return getObject(className, new Class[0], new Object[0]);
    }

    @Override
    public Object getObject(String className, Class[] parameterTypes, Object[] params) {
        return getObject(className, Object.class, parameterTypes, params);
    }

    @Override
    public <P> P getObject(String className, Class<P> returnType) {
        return getObject(className, returnType, new Class[0], new Object[0]);
    }

    @Override
    public <P> P getObject(String className, Class<P> returnType, Class[] parameterTypes,
                           Object[] params) {
        Class clz = getClass(className);
        // The type check runs before construction, so a class that is not a returnType never has
        // its constructor called; getObject(name) passes Object.class, which accepts any class.
        if (clz == null || returnType == null || !returnType.isAssignableFrom(clz)) {
            return null;
        }
        return returnType.cast(getObject((Class<?>) clz, parameterTypes, params));
    }

    @Override
    public <P> P getObject(String className, Class<P> returnType, Class parameterType,
                           Object param) {
        return getObject(className, returnType, new Class[]{parameterType}, new Object[]{param});
    }

    @Override
    public <T> T getObject(Class<T> clz, Class[] parameterTypes, Object[] params) {
        if (clz == null) {
            return null;
        }
        try {
            // getDeclaredConstructor matches parameter types exactly, not by assignability: a
            // constructor taking Context is not found when Activity.class is passed.
            java.lang.reflect.Constructor<T> constructor = clz.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(params);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public <T> T getObject(Class<T> clz) {
        return getObject(clz, new Class[0], new Object[0]);
    }

    @Override
    public Class getClass(String typeName) {
        if (typeName == null) {
            return null;
        }
        try {
            // Class.forName initializes the class and runs its static initializers; only
            // ClassNotFoundException is caught here, so an error thrown during that initialization
            // reaches the caller.
            return Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
