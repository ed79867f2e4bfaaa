/*
 * Empty static methods, one for each room event, each taking a RoomView as _this. None of them
 * calls into the view, so mode, join, leave, gift, mic, seat, member, lock and mute events routed
 * here change nothing on screen. Their parameter types line up with RoomView's show methods, but
 * the names differ, so nothing in this class stands in for that interface.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.xchat_core.gift.GiftInfo;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_core.room.bean.IMChatMembers;
import com.pelridor.xchat_core.room.bean.LianMicroStatusInfo;
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo;
import com.pelridor.xchat_core.room.bean.RoomTicketInfo;

import java.util.List;

public abstract class RoomViewDefaults {
    public static void onRoomModeChanged(RoomView _this, int mode) {}
    public static void onRoomJoined(RoomView _this) {}
    public static void onRoomUsersLoaded(RoomView _this, List users) {}
    public static void onRoomLeft(RoomView _this) {}
    public static void onRoomGiftReceived(RoomView _this, long id, GiftInfo giftInfo) {}
    public static void onRoomMicroListLoaded(RoomView _this, List microInfos) {}
    public static void onRoomTicketShown(RoomView _this, RoomTicketInfo info) {}
    public static void onRoomAdminsLoaded(RoomView _this, List admins) {}
    public static void onRoomUserKicked(RoomView _this, long id) {}
    public static void onRoomMicOpened(RoomView _this) {}
    public static void onRoomMicClosed(RoomView _this) {}
    /**
     * Takes a boxed Long, like showRoomOwner, so a null owner is accepted and ignored.
     */
    public static void onRoomOwnerChanged(RoomView _this, Long id) {}
    public static void onRoomLocked(RoomView _this) {}
    public static void onRoomUnlocked(RoomView _this) {}
    public static void onRoomInfoChanged(RoomView _this, HomeRoom info) {}
    public static void onRoomMuted(RoomView _this) {}
    public static void onRoomUnmuted(RoomView _this) {}
    /**
     * Added and removed requests both carry a RoomMicroApplyInfo, and neither method touches
     * _this.
     */
    public static void onMicroApplyAdded(RoomView _this, RoomMicroApplyInfo applyInfo) {}
    public static void onMicroApplyRemoved(RoomView _this, RoomMicroApplyInfo applyInfo) {}
    public static void onRoomSeatChanged(RoomView _this, int seats) {}
    public static void onRoomSeatsCleared(RoomView _this) {}
    public static void onRoomMembersUpdated(RoomView _this, IMChatMembers members) {}
    public static void onRoomBlockListUpdated(RoomView _this, List members) {}
    public static void onLianMicroStatusChanged(RoomView _this, LianMicroStatusInfo statusInfo) {}
}
