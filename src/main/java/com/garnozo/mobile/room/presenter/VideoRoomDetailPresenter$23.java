/*
 * Callback for checkLiveWarnState whose success and failure handlers both do nothing, so the
 * outcome never reaches a view.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

class VideoRoomDetailPresenter$23 extends HttpRequestCallBack<Object> {
    public VideoRoomDetailPresenter$23() {
    }

    @Override
    public final void onSuccess(String msg, Object o) {
    }

    @Override
    public final void onFailure(int code, String msg) {
    }
}
