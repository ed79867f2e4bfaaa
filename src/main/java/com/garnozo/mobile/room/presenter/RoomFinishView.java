/*
 * Contract for the end-of-room screen: shown and hidden events, a finish-state flag, info on the
 * finished live or the closed room, and leave and close actions.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.base.MvpView;
import com.pelridor.xchat_core.room.bean.LiveRoomFinishInfo;
import com.pelridor.xchat_core.room.bean.RoomClosedInfo;

public interface RoomFinishView extends MvpView {

    public void onRoomFinishShown();

    public void setRoomFinishState(boolean finishState);

    public void onRoomFinishHidden();

    public void showRoomFinishInfo(LiveRoomFinishInfo roomInfo);

    public void showRoomClosed(RoomClosedInfo closedInfo);

    public void onRoomFinishLeave();

    public void onRoomFinishClose();
}
