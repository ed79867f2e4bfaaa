/*
 * Callbacks for mic events at a seat position (member change, mic on, mic off, locked) and for
 * contribution updates pairing a ContributeInfo with a member.
 */
package com.garnozo.mobile.room.avroom.other;

import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;

public interface RoomMicListener {

    void onMemberMicChanged(int pos, IMChatRoomMember target);

    void onMicOn(int pos);

    void onMicOff(int pos);

    void onMicLocked(int pos);

    void onContributeUpdate(ContributeInfo info, IMChatRoomMember member);
}
