/*
 * Object-typed callback whose two handlers both throw a NullPointerException through throw null,
 * so it delivers nothing to any caller.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

class EmptyCallBack extends HttpRequestCallBack<Object> {
    @Override
    public void onSuccess(String s, Object o) {
        // Never expected to be called.
        throw null;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Never expected to be called.
        throw null;
    }
}
