/*
 * Callback for loadMicroApplyInfo, which goes through roomModel.fetchMicApplyList. A non-null
 * RoomMicroApplyInfo goes to onMicroApplyReceived, while a failure only toasts.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo;

class MicroApplyInfoCallback extends HttpRequestCallBack<RoomMicroApplyInfo> {
    public final VideoRoomDetailPresenter presenter;

    public MicroApplyInfoCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, RoomMicroApplyInfo applyInfo) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            // A null reply is dropped without a toast, so the view gets nothing for it.
            if (applyInfo != null) {
                this.presenter.getMvpView().onMicroApplyReceived(applyInfo);
            }
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().toast(msg);
        }

    }
}
