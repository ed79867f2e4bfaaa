/*
 * Callback for a list of MedalInfo in which each handler throws a NullPointerException by way of
 * throw null, so passing it to a request turns any reply into an exception.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.user.bean.MedalInfo;

import java.util.List;

class MedalInfoListPlaceholderCallBack extends HttpRequestCallBack<List<MedalInfo>> {

    @Override
    public void onSuccess(String message, List<MedalInfo> response) {
        // Never expected to be called.
        throw null;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Never expected to be called.
        throw null;
    }
}
