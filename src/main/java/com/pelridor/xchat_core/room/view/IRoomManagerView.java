/*
 * Callback contract for a room manager list. By extending IRoomMemberView, it also receives
 * markManagerListSuccess results alongside the queried manager list.
 */
package com.pelridor.xchat_core.room.view;

import com.pelridor.xchat_core.bean.IMChatRoomMember;

import java.util.List;

public interface IRoomManagerView extends IRoomMemberView {

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void queryManagerListSuccess(List<IMChatRoomMember> managers) {
    }
}
