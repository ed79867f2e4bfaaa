/*
 * Callback for the gift record check. It decides whether to call onGiftSent with the room's uid
 * and the chosen gift, using the room and gift captured from checkRoomGiftRecord.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.room.bean.RoomInfo;

class RoomGiftRecordCallback extends HttpRequestCallBack<Boolean> {
    public final RoomInfo roomInfo;
    public final GiftInfo giftInfo;
    public final VideoRoomDetailPresenter presenter;

    public RoomGiftRecordCallback(VideoRoomDetailPresenter presenter, RoomInfo roomInfo, GiftInfo giftInfo) {
        this.roomInfo = roomInfo;
        this.giftInfo = giftInfo;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String msg, Boolean hasRecord) {
        BaseMvpPresenter basePresenter = this.presenter;
        if (basePresenter.getMvpView() != null) {
            // A true reply means a record exists, and nothing happens. False and null both lead to
            // onGiftSent; for example, hasRecord null acts like false.
            if (hasRecord == null || !hasRecord) {
                this.presenter.getMvpView().onGiftSent(this.roomInfo.getUid(), this.giftInfo);
            }
        }

    }

    @Override
    public final void onFailure(int code, String msg) {
        BaseMvpPresenter basePresenter = this.presenter;
        // A failed check is treated like no record, so onGiftSent still runs.
        if (basePresenter.getMvpView() != null) {
            this.presenter.getMvpView().onGiftSent(this.roomInfo.getUid(), this.giftInfo);
        }

    }
}
