/*
 * Callback for cancelUpMicApply, carrying the seat position that was never sent to the server.
 * Success closes the dialog, clears the multi-video apply flag and passes the position to
 * onOnlineCountChanged. Failure closes the dialog and toasts.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.manager.AvRoomDataManager;

class CancelUpMicApplyCallback extends HttpRequestCallBack<Object> {
    public final int micPosition;
    public final VideoRoomDetailPresenter presenter;

    public CancelUpMicApplyCallback(VideoRoomDetailPresenter presenter, int micPosition) {
        this.micPosition = micPosition;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, Object o) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
            // As in the apply callback, the flag is cleared only when a view is attached.
            AvRoomDataManager.get().setApplyMicroInMultiVideoRoom(false);
            this.presenter.getMvpView().onOnlineCountChanged(this.micPosition);
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
            this.presenter.getMvpView().toast(msg);
        }

    }
}
