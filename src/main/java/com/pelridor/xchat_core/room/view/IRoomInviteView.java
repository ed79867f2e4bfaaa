/*
 * Callback contract for inviting members onto the mic. Because it extends IHomePartyUserListView,
 * it also receives paged video-room member results, and everything except dismissDialog and finish
 * defaults to doing nothing.
 */
package com.pelridor.xchat_core.room.view;

import com.pelridor.xchat_core.bean.IMChatRoomMember;

import java.util.List;

public interface IRoomInviteView extends IHomePartyUserListView {

    @Override
    default void toast(int resId) {
    }

    @Override
    default void toast(String msg) {
    }

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onRequestMemberListResult(List<IMChatRoomMember> members) {
    }

    default void onInviteUserUpMicroStateChanged(IMChatRoomMember member, int position) {
    }
}
