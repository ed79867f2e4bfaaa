/*
 * Callback for a paged fee-room enter record request. On success it takes the record list out of
 * the RoomTicketInfo and passes it to showOnlineUsers; a failure passes null, an empty result.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.RoomTicketInfo;

class RoomTicketRecordsCallback extends HttpRequestCallBack<RoomTicketInfo> {
    public final VideoRoomDetailPresenter presenter;

    public RoomTicketRecordsCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, RoomTicketInfo ticketInfo) {
        BaseMvpPresenter basePresenter = this.presenter;
        // The record list is passed on unchanged, empty or not. Nothing happens when no view is
        // attached.
        if (basePresenter.getMvpView() != null && ticketInfo != null) {
            this.presenter.getMvpView().showOnlineUsers(ticketInfo.getRecords());
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            IVideoRoomDetailView mvpView = (IVideoRoomDetailView) basePresenter.getMvpView();
            mvpView.showOnlineUsers(null);
        }

    }
}
