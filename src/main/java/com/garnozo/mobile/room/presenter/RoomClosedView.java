/*
 * Callbacks for a room or live stream ending and related events: closed info, raw Json messages,
 * back press, reconnect failure, exit confirmation, close requests and lock changes. Every method
 * defaults to doing nothing, so implementers override only the events they react to.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.room.bean.LiveRoomFinishInfo;
import com.pelridor.xchat_core.room.bean.RoomClosedInfo;
import com.pelridor.xchat_framework.util.util.json.Json;

/**
 * The back-press callback is named onBackPressed2, so it has a different signature from
 * onBackPressed and neither overrides nor clashes with it.
 */
public interface RoomClosedView extends BaseView {


    /**
     * 房间结束了
     *
     * @param roomClosedInfo
     */
    default void onRoomClosed(RoomClosedInfo roomClosedInfo) {}

    /**
     * 收到json数据
     *
     * @param json
     */
    default void onJsonReceived(Json json) {}

    /**
     * 按下返回键
     */
    default void onBackPressed2() {}

    /**
     * 重连失败了
     */
    default void onReconnectFailed() {}

    /** The room refused entry for its password (codes 2507, 2512): ask the user for it. */
    default void showInputPwdDialog() {}

    /**
     * 确认要退出
     */
    default void onFinishConfirmed() {}

    /**
     * 请求关闭房间
     */
    default void onCloseRequested() {}

    /**
     * 直播间结束了
     *
     * @param liveRoomFinishInfo
     */
    default void onLiveFinished(LiveRoomFinishInfo liveRoomFinishInfo) {}

    /**
     * 房间锁状态改变了
     *
     * @param isLocked
     */
    default void onRoomLockChanged(boolean isLocked) {}
}
