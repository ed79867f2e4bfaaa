/*
 * Callback for SmsFilterInfo results. Both handlers throw a NullPointerException through throw
 * null, so any reply routed here ends in an exception.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.auth.SmsFilterInfo;

class SmsFilterInfoCallBack extends HttpRequestCallBack<SmsFilterInfo> {
    @Override
    public void onSuccess(String s, SmsFilterInfo smsFilterInfo) {
        // Never expected to be called.
        throw null;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Never expected to be called.
        throw null;
    }
}
