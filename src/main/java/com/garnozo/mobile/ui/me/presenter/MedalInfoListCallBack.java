/*
 * Callback for a list of MedalInfo in which success and failure both throw a NullPointerException
 * through throw null, so no result is ever delivered through it.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.user.bean.MedalInfo;

import java.util.List;

class MedalInfoListCallBack extends HttpRequestCallBack<List<MedalInfo>> {
    @Override
    public void onSuccess(String s, List<MedalInfo> list) {
        // Never expected to be called.
        throw null;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Never expected to be called.
        throw null;
    }
}
