/*
 * One JSON array behind a common face, whichever library holds it (O is that library's object
 * type, A its array type): appending objects, reading an object by index, the size, and
 * conversion to a Java list.
 */
package com.pelridor.xchat_framework.util.util.json;

import java.util.List;

public interface IJsonArray<O, A> {
    void add(IJsonObject<?, ?> iJsonObject);

    O getJSONObject(int k);

    int getSize();

    <T> List<T> toJavaList(Class<T> javaClass);
}
