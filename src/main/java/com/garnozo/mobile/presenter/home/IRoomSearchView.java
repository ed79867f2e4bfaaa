/*
 * Room search screen contract: the result list callback and both toasts do nothing unless
 * overridden, while dismissDialog and finish must be implemented.
 */
package com.garnozo.mobile.presenter.home;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.home.HomeRoom;

import java.util.List;

public interface IRoomSearchView extends BaseView {
    @Override
    default void toast(int resId) {
    }

    @Override
    default void toast(String msg) {
    }

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onSearchRoomListResult(List<HomeRoom> roomList) {

    }
}
