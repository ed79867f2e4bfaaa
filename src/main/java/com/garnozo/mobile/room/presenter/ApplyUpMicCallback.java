/*
 * Callback for applyUpMic. On success it closes the dialog, sets the multi-video apply flag in
 * AvRoomDataManager and calls onMicApplyEmpty; on failure it closes the dialog and toasts.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.manager.AvRoomDataManager;

class ApplyUpMicCallback extends HttpRequestCallBack<Object> {
    public final VideoRoomDetailPresenter presenter;

    public ApplyUpMicCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, Object o) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
            // The flag is set only inside the view check, so a reply that arrives with no view
            // attached leaves it unchanged.
            AvRoomDataManager.get().setApplyMicroInMultiVideoRoom(true);
            this.presenter.getMvpView().onMicApplyEmpty();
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
