/*
 * Callback for the room front check from checkRoomFront. It logs every response, closes the
 * dialog, then picks one view reaction from the result's success flag and code. An exception
 * surfaces as a toast of its message.
 */
package com.garnozo.mobile.room.presenter;

import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;

class RoomFrontCheckCallback extends MyCallBack<ServiceResult<Long>> {
    public final VideoRoomDetailPresenter presenter;

    public RoomFrontCheckCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
            this.presenter.getMvpView().toast(e.getMessage());
        }

    }

    @Override
    public final void onResponse(ServiceResult<Long> result) {
        // Logged before the view check, so the code and message are recorded even when no view is
        // attached.
        LogUtil.i("LivePreviewFragment", "roomFrontCheck onResponse " + result.getCode() + " " + result.getMessage());
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
            // A successful result calls onRoomLeft. Code 10094 calls onRoomDataUpdated and toasts,
            // 10124 passes the Long data to onUserKicked, 10134 passes it to onUserEntered, and
            // any other code only toasts. For example, an unsuccessful result with code 10124
            // dismisses the dialog and then calls onUserKicked.
            if (result.isSuccess()) {
                this.presenter.getMvpView().onRoomLeft();
            } else if (result.getCode() == 10094) {
                this.presenter.getMvpView().onRoomDataUpdated();
                this.presenter.getMvpView().toast(result.getMessage());
            } else if (result.getCode() == 10124) {
                this.presenter.getMvpView().onUserKicked(result.getData());
            } else if (result.getCode() == 10134) {
                this.presenter.getMvpView().onUserEntered(result.getData());
            } else {
                this.presenter.getMvpView().toast(result.getMessage());
            }

        }
    }
}
