/*
 * Callback for cancelLianMicroApply. Success clears the shared apply flag, then calls
 * onRoomRefresh and onMicOpened. Failure toasts the message, and onFinish closes the dialog.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

class CancelLianMicroApplyCallback extends HttpRequestCallBack<Object> {
    public final VideoRoomDetailPresenter presenter;

    public CancelLianMicroApplyCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, Object o) {
        // The flag is cleared before the view check, so it resets even when no view is attached,
        // unlike the view calls below.
        this.presenter.setApplyLianMicro2(false);
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().onRoomRefresh();
            this.presenter.getMvpView().onMicOpened();
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().toast(msg);
        }

    }

    @Override
    public final void onFinish() {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
        }

    }
}
