/*
 * Callback for loadMicroApplyFirstPage. Success passes the whole RoomMicroApplyInfo, null
 * included, to onMicroApplyRemoved, while failure clears the seat list through showSeatList(null).
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo;

class MicroApplyFirstPageCallback extends HttpRequestCallBack<RoomMicroApplyInfo> {
    public final VideoRoomDetailPresenter presenter;

    public MicroApplyFirstPageCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, RoomMicroApplyInfo applyInfo) {
        BaseMvpPresenter basePresenter = this.presenter;
        // Unlike the paged callback, the reply is neither unwrapped nor null-checked before it
        // reaches the view.
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().onMicroApplyRemoved(applyInfo);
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
