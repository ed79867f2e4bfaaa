/*
 * Callback for Object results whose two handlers both throw a NullPointerException through throw
 * null, so no reply sent to it reaches any view.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

class PlaceholderCallBack extends HttpRequestCallBack<Object> {

    @Override
    public void onSuccess(String message, Object response) {
        // Never expected to be called.
        throw null;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Never expected to be called.
        throw null;
    }
}
