/*
 * Callback for kickAnchor. It treats both outcomes the same way, closing the dialog and then
 * toasting the message passed with the reply.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

class OfficialKickAnchorCallback extends HttpRequestCallBack<Object> {
    public final VideoRoomDetailPresenter presenter;

    public OfficialKickAnchorCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, Object o) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().dismissDialog();
            this.presenter.getMvpView().toast(msg);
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
