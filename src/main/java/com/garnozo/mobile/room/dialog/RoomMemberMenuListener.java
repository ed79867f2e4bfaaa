/*
 * One-method callback that receives a selected IMChatRoomMember; it returns nothing.
 */
package com.garnozo.mobile.room.dialog;

import com.pelridor.xchat_core.bean.IMChatRoomMember;

public interface RoomMemberMenuListener {

    void onMemberSelected(IMChatRoomMember member);
}
