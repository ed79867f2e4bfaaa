/*
 * Static methods that do nothing, each taking a RoomFinishView as _this. None of them calls the
 * view, so any finish state, finish info or closed info passed here is dropped without effect.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.room.bean.LiveRoomFinishInfo;
import com.pelridor.xchat_core.room.bean.RoomClosedInfo;

public abstract class RoomFinishDefaults {
    public static void onRoomFinishStateChanged(RoomFinishView _this, boolean finishState) {}
    public static void onRoomFinishInfo(RoomFinishView _this, LiveRoomFinishInfo roomInfo) {}
    public static void onRoomClosedInfo(RoomFinishView _this, RoomClosedInfo closedInfo) {}
    public static void onRoomFinishStart(RoomFinishView _this) {}
    public static void onRoomFinishEnd(RoomFinishView _this) {}
    public static void onRoomFinishRetry(RoomFinishView _this) {}
    public static void onRoomFinishDismiss(RoomFinishView _this) {}
}
