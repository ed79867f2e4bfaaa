/*
 * Callback contract for a room settings screen, told when room info was updated and when new room
 * level data arrives. The two update callbacks are no-op defaults; toast, dismissDialog and finish
 * come from the screen (its MVP base activity).
 */
package com.pelridor.xchat_core.room.view;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean;

public interface IRoomSettingView extends BaseView {

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void updateRoomInfoSuccess(RoomInfo roomInfo) {
    }

    default void updateRoomLevelInfo(IMRoomLevelUpBean bean) {
    }

}
