/*
 * Callback contract for inviting members onto the mic. Because it extends IHomePartyUserListView,
 * it also receives paged video-room member results; the toasts, dismissDialog and finish are the
 * implementing screen's own, and the two results below default to doing nothing.
 */
package com.pelridor.xchat_core.room.view;

import com.pelridor.xchat_core.bean.IMChatRoomMember;

import java.util.List;

public interface IRoomInviteView extends IHomePartyUserListView {

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onRequestMemberListResult(List<IMChatRoomMember> members) {
    }

    default void onInviteUserUpMicroStateChanged(IMChatRoomMember member, int position) {
    }
}
