/*
 * Callback for changeMicroMedia. Success only closes the dialog, while failure closes it and
 * toasts the server message.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

class ChangeMicroMediaCallback extends HttpRequestCallBack<Object> {
    public final VideoRoomDetailPresenter presenter;

    public ChangeMicroMediaCallback(VideoRoomDetailPresenter presenter) {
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
        // Both branches depend on an attached view; with none, the result is dropped and no toast
        // appears.
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
            this.presenter.getMvpView().toast(msg);
        }

    }
}
