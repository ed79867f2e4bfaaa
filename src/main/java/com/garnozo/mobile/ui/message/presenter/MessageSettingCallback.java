/*
 * Callback for a request whose result is an Integer; it keeps no presenter reference, and
 * onSuccess acts only when the result is non-null.
 */
package com.garnozo.mobile.ui.message.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

public final class MessageSettingCallback extends HttpRequestCallBack<Integer> {
    public MessageSettingCallback() {
    }

    @Override
    public final void onSuccess(String message, Integer result) {
        if (result != null) {
            throw null;
        }
    }

    @Override
    public final void onFailure(int code, String msg) {
        throw null;
    }
}
