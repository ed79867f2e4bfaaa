/*
 * Receives the sender list result and forwards it to the presenter's view: the parsed response on
 * success, null on failure. Both paths read the view when the result arrives and skip the call
 * when none is attached, so the view must treat null as a failed load.
 */
package com.garnozo.mobile.room.gift_hall;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;

import gift.hall.GiftSenderCallback;

public final class GiftHallHomeCallback extends HttpRequestCallBack<GiftHallSenderInfo> {

    public final GiftHallSenderListPresenter presenter;

    public GiftHallHomeCallback(GiftHallSenderListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        GiftSenderCallback mvpView = this.presenter.getMvpView();
        if (mvpView != null) {
            mvpView.showSenderInfo(null);
        }
    }

    @Override
    public void onSuccess(String msg, GiftHallSenderInfo response) {
        GiftSenderCallback mvpView = this.presenter.getMvpView();
        if (mvpView != null) {
            mvpView.showSenderInfo(response);
        }
    }
}
