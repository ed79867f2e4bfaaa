/*
 * Callback for a request with an Object result; it takes no constructor arguments and holds no
 * presenter, so it has no path to a view.
 */
package com.garnozo.mobile.ui.message.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

public final class SetMessageSettingCallback extends HttpRequestCallBack<Object> {
    public SetMessageSettingCallback() {
    }

    @Override
    public final void onSuccess(String message, Object response) {
        throw null;
    }

    @Override
    public final void onFailure(int code, String msg) {
        throw null;
    }
}
