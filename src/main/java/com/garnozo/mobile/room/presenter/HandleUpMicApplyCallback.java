/*
 * Callback for handleUpMicApply, used for both agree and reject. Success reports the captured seat
 * position through onMicCountChanged, and failure toasts the message.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

class HandleUpMicApplyCallback extends HttpRequestCallBack<Object> {
    public final int micPosition;
    public final VideoRoomDetailPresenter presenter;

    public HandleUpMicApplyCallback(VideoRoomDetailPresenter presenter, int micPosition) {
        this.micPosition = micPosition;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, Object o) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().onMicCountChanged(this.micPosition);
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().toast(msg);
            // Codes 603 and 10114 also call onMicCountChanged after the toast, so the view gets
            // the same position update as on success. Other codes only toast.
            if (code == 603 || code == 10114) {
                this.presenter.getMvpView().onMicCountChanged(this.micPosition);
            }
        }

    }
}
