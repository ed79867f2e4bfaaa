/*
 * Presenter for the couple background upload screen. getCustomInfo asks for the couple's custom
 * background (type 2) and uploadCustomRoomBackgroundPath sends an uploaded image path for that
 * type; both go through the lazily built RoomCustomModel held in lazyHolder (LazyThreadSafetyMode.NONE,
 * so access to it is not synchronized across threads) and answer through the $1 callbacks.
 */
package com.garnozo.mobile.model.cp;

import com.garnozo.mobile.room.model.RoomCustomModel;
import com.pelridor.xchat_core.BaseMvpPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import roombackground.CoupleBackgroundView;

public final class CoupleBackgroundAddPresenter extends BaseMvpPresenter<CoupleBackgroundView> {
    public final Lazy<RoomCustomModel> lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, RoomCustomModel::new);

    public final void getCustomInfo() {
        lazyHolder.getValue().getCustomInfoByType(null, 2, new CustomBackgroundInfoCallback(this));
    }

    public final void uploadCustomRoomBackgroundPath(String path) {
        lazyHolder.getValue().uploadRoomBackgroundOfType(null, 2, path, new CustomBackgroundUploadCallback(this));
    }
}
