/*
 * View contract for room lucky-bag events: the bag loaded on init, the grab outcome, the
 * already-received and reset cases, and the detail list, each with an empty default.
 */
package com.garnozo.mobile.presenter.redpackage;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo;

import java.util.List;

public interface IRedPackageView extends BaseView {
    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onInitRoomValnoToResult(ValnoToInfo bagInfo) {
    }

    default void onGrabRoomValnoToResult(int result) {
    }

    default void onGrabRoomValnoToAlreadyReceived() {
    }

    default void onGrabRoomValnoToReset() {
    }

    default void onGetRoomLuckyDetailListResult(List<?> valnoToInfoList) {
    }
}
