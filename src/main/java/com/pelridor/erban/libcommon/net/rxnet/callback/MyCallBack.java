/*
 * Older request callback that receives the whole reply body. mType is the type argument the
 * subclass gives; the network layer passes the text for String, a parsed Json for Json, and a Gson
 * object otherwise. Failures, network ones included, arrive as an exception in onError.
 */
package com.pelridor.erban.libcommon.net.rxnet.callback;

import java.lang.reflect.Type;

public abstract class MyCallBack<T> {

    public final Type mType;

    public MyCallBack() {
        mType = HttpRequestCallBack.typeArgumentOf(getClass());
    }

    public abstract void onError(Exception e);

    public abstract void onResponse(T response);
}
