/*
 * Lifecycle callbacks for entering, reconnecting, selecting, exiting and disconnecting from a
 * room. Each has an empty default; RoomView inherits them and a room screen overrides the ones it
 * handles.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.home.HomeRoom;

public interface HomeRoomView {

    /**
     * 进入房间
     *
     */
    default void onRoomEntered() {
    }

    /**
     * 依据房间信息重连用户信息
     *
     */
    default void onRoomReconnected() {
    }

    /**
     * 请求进入指定房间
     *
     * @param homeRoom
     */
    default void onHomeRoomSelected(HomeRoom homeRoom) {
    }


    /**
     * 退房
     *
     */
    default void onRoomExited() {
    }

    /**
     * 信息断开连接
     *
     */
    default void onRoomDisconnected() {
    }

}
