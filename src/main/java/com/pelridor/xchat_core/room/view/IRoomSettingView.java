/*
 * Callback contract for a room settings screen, told when room info was updated and when new room
 * level data arrives. Only dismissDialog and finish must be implemented, and everything else is a
 * no-op default.
 */
package com.pelridor.xchat_core.room.view;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean;

public interface IRoomSettingView extends BaseView {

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

    default void updateRoomInfoSuccess(RoomInfo roomInfo) {
    }

    default void updateRoomLevelInfo(IMRoomLevelUpBean bean) {
    }

}
