/*
 * Callback for the short fee-room enter record request. On success it gives the whole
 * RoomTicketInfo to showTicketInfo, but only when a view is attached and the reply is non-null.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.RoomTicketInfo;

class RoomTicketInfoCallback extends HttpRequestCallBack<RoomTicketInfo> {
    public final VideoRoomDetailPresenter presenter;

    public RoomTicketInfoCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, RoomTicketInfo ticketInfo) {
        BaseMvpPresenter basePresenter = this.presenter;
        // A null getMvpView means no view is attached any more, so the reply is dropped.
        if (basePresenter.getMvpView() != null && ticketInfo != null) {
            this.presenter.getMvpView().showTicketInfo(ticketInfo);
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        basePresenter.getMvpView();
    }
}
