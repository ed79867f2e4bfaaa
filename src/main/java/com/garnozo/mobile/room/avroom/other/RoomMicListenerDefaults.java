/*
 * Static counterparts of each RoomMicListener method, each taking the listener plus that method's
 * arguments. Every body is empty, so calling any of them has no effect and never invokes the
 * listener passed in.
 */
package com.garnozo.mobile.room.avroom.other;

import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;

public abstract class RoomMicListenerDefaults {

    public static void notifyMemberMicChanged(RoomMicListener listener, int pos, IMChatRoomMember target) {
    }

    public static void notifyMicOn(RoomMicListener listener, int pos) {
    }

    public static void notifyMicOff(RoomMicListener listener, int pos) {
    }

    public static void notifyMicLocked(RoomMicListener listener, int pos) {
    }

    public static void notifyContributeUpdate(RoomMicListener listener, ContributeInfo info, IMChatRoomMember member) {

    }

}
