/*
 * Callback for changeFeeStatus. Success only closes the dialog, while failure closes it and toasts
 * the server message, in both cases only when a view is attached.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

class ChangeFeeStatusCallback extends HttpRequestCallBack<Object> {
    public final VideoRoomDetailPresenter presenter;

    public ChangeFeeStatusCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, Object data) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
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
