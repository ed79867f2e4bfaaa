/*
 * Lifecycle callbacks for entering, reconnecting, selecting, exiting and disconnecting from a
 * room. They are all abstract, and RoomView inherits them, so every room screen must implement
 * them.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.home.HomeRoom;

public interface HomeRoomView {

    /**
     * 进入房间
     *
     */
    void onRoomEntered();

    /**
     * 依据房间信息重连用户信息
     *
     */
    void onRoomReconnected();

    /**
     * 请求进入指定房间
     *
     * @param homeRoom
     */
    void onHomeRoomSelected(HomeRoom homeRoom);


    /**
     * 退房
     *
     */
    void onRoomExited();

    /**
     * 信息断开连接
     *
     */
    void onRoomDisconnected();

}
