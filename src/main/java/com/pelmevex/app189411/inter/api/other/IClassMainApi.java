/*
 * Obtains objects from a class name or a Class, optionally with an array of parameter types and an
 * array of argument values; typed overloads return the result as a requested type P, and getClass
 * turns a type name into a Class.
 */
package com.pelmevex.app189411.inter.api.other;

import com.leo.corelibrary.inter.api.IApi;

public interface IClassMainApi<C extends IClassMainApi> extends IApi<C> {

    Object getObject(String className);

    Object getObject(String className, Class[] parameterTypes, Object[] params);

    <P> P getObject(String className, Class<P> returnType);

    <P> P getObject(String className, Class<P> returnType, Class[] parameterTypes, Object[] params);

    <P> P getObject(String className, Class<P> returnType, Class parameterType, Object param);

    <T> T getObject(Class<T> clz, Class[] parameterTypes, Object[] params);

    <T> T getObject(Class<T> clz);

    Class getClass(String typeName);
}
