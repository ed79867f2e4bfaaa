/*
 * Callback for loadRoomGifts. The fee-room gift list is passed to the view's showMicroApplyList,
 * and a failure passes null to that same method.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.gift.GiftInfo;

import java.util.List;

class FeeRoomGiftsCallback extends HttpRequestCallBack<List<GiftInfo>> {
    public final VideoRoomDetailPresenter presenter;

    public FeeRoomGiftsCallback(VideoRoomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, List<GiftInfo> giftInfos) {
        BaseMvpPresenter basePresenter = this.presenter;
        // giftInfos reaches the view unchecked, so a null or empty list arrives at
        // showMicroApplyList as returned.
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().showMicroApplyList(giftInfos);
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().showMicroApplyList(null);
        }

    }
}
