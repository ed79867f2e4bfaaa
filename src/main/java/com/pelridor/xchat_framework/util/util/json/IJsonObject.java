/*
 * One JSON object behind a common face, whichever library holds it (O is that library's object
 * type, A its array type): typed reads with the library's defaults, writes under put or set (the
 * same thing), nested objects and arrays, and conversion to Java objects.
 */
package com.pelridor.xchat_framework.util.util.json;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public interface IJsonObject<O, A> {
    Iterator<String> keySet();

    O getJSONObject();

    Object get(String key);

    int getInt(String key);

    long getLong(String key);

    float getFloat(String key);

    double getDouble(String key);

    boolean getBoolean(String key);

    String getString(String key);

    O getJSONObject(String key);

    IJsonObject<O, A> getIJsonObject(String key);

    IJsonArray<O, A> getIJsonArray(String key);

    void clear();

    boolean has(String key);

    boolean isNull(String key);

    void putObject(String key, Object value);

    void remove(String key);

    void put(String key, Boolean value);

    void set(String key, Boolean value);

    void put(String key, Integer value);

    void set(String key, Integer value);

    void put(String key, Long value);

    void set(String key, Long value);

    void put(String key, Float value);

    void set(String key, Float value);

    void put(String key, Double value);

    void set(String key, Double value);

    void put(String key, String value);

    void set(String key, String value);

    <T> void put(String key, List<T> value);

    <T> void set(String key, List<T> value);

    void put(String key, O value);

    void set(String key, O value);

    void put(String key, IJsonObject<?, ?> value);

    void set(String key, IJsonObject<?, ?> value);

    <T> T toJavaObject(Class<T> javaClass);

    <T> T toJavaObject(Type type);
}
