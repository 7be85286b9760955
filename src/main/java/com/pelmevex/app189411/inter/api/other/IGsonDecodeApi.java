/*
 * Narrows IDecodeApi so that encoding yields a String, and decodes from a String, Reader, Gson
 * JsonElement, JsonReader or any Object. The target is given either as a Class or as a reflective
 * Type, and the Type overloads can describe generic targets such as lists.
 */
package com.pelmevex.app189411.inter.api.other;

import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public interface IGsonDecodeApi<T extends IGsonDecodeApi, EI, DI, DP> extends IDecodeApi<T, EI, String, DI, DP> {

    String encode(EI e);

    <R> R decode(Object o, Class<R> clz);

    <R> R decode(JsonElement o, Class<R> clz);

    <R> R decode(JsonElement o, Type type);

    <R> R decode(String s, Class<R> clz);

    <R> R decode(Reader reader, Class<R> clz);

    <R> R decode(Reader reader, Type type);

    <R> R decode(JsonReader jsonReader, Type type);

    <R> R decode(String s, Type type);
}
