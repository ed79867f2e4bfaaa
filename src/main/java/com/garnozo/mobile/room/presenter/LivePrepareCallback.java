/*
 * Relays a LivePrepareInfo list request to the presenter's view: success dismisses the dialog and
 * shows the list, while failure dismisses it, toasts the message and shows null.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.prepare.LivePrepareInfo;

import java.util.List;

class LivePrepareCallback extends HttpRequestCallBack<List<LivePrepareInfo>> {

    /**
     * Package-private and never assigned here; it must be set before the request completes,
     * because both callbacks dereference it.
     */
    VideoRoomDetailPresenter presenter;

    @Override
    public void onSuccess(String message, List<LivePrepareInfo> response) {
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().dismissDialog();
        presenter.getMvpView().showRoomUsers(response);
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.getMvpView() != null) {
            presenter.getMvpView().dismissDialog();
            presenter.getMvpView().toast(msg);
            presenter.getMvpView().showRoomUsers(null);
        }
    }
}
