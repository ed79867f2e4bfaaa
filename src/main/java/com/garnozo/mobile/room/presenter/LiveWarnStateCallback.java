/*
 * Callback for checkLiveWarnState whose success and failure handlers both do nothing, so the
 * outcome never reaches a view.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

class LiveWarnStateCallback extends HttpRequestCallBack<Object> {
    public LiveWarnStateCallback() {
    }

    @Override
    public final void onSuccess(String msg, Object o) {
    }

    @Override
    public final void onFailure(int code, String msg) {
    }
}
