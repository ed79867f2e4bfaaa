/*
 * Callback for one page of the multi-connect apply list. It hands the apply list to showSeatList,
 * or null when the reply is null or the request fails.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo;

class MicroApplyPageCallback extends HttpRequestCallBack<RoomMicroApplyInfo> {
    public final VideoRoomDetailPresenter presenter;

    public MicroApplyPageCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, RoomMicroApplyInfo applyInfo) {
        BaseMvpPresenter basePresenter = this.presenter;
        // showSeatList receives null both for a null reply and for a failure, so the view cannot
        // tell the two apart.
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().showSeatList(applyInfo == null ? null : applyInfo.getApplyList());
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().showSeatList(null);
        }

    }
}
