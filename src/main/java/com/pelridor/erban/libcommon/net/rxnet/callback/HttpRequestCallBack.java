/*
 * Callback for a backend request whose reply is {code, message, data}. mType is the type argument
 * the subclass gives (read from its generic superclass); the network layer turns "data" into it
 * (kept as text for String, parsed for Json, filled by Gson otherwise). onFinish runs before
 * onSuccess or onFailure.
 */
package com.pelridor.erban.libcommon.net.rxnet.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpRequestCallBack<T> {

    public final Type mType;

    public HttpRequestCallBack() {
        mType = typeArgumentOf(getClass());
    }

    static Type typeArgumentOf(Class<?> clazz) {
        Type superclass = clazz.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    public void onFinish() {
    }

    public abstract void onSuccess(String message, T response);

    public abstract void onFailure(int code, String msg);
}
