/*
 * Presenter of the invite-to-mic lists (RoomInviteActivity, MultiMicroInviteListFragment). A page
 * of the current room's online members, starting at the given index, comes from
 * RoomModel.fetchRoomMembers (vip members first, then the others) and goes to the view's
 * onRequestMemberListResult; a failed request hands null, which the lists show as their empty
 * state. notifyUserOperator sends the room's mic invitation for a seat to one member and tells
 * the view which row was invited, so it can mark the row.
 */
package com.pelridor.xchat_core.room.presenter;

import com.garnozo.mobile.room.model.RoomModel;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.room.bean.IMChatMembers;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.view.IRoomInviteView;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;

public class RoomInvitePresenter extends BaseMvpPresenter<IRoomInviteView> {
    private static final int PAGE_SIZE = 20;

    private final RoomModel roomModel = new RoomModel();

    public void requestChatMemberByPage(int start) {
        roomModel.fetchRoomMembers(start, PAGE_SIZE, new ActionCallback<IMChatMembers>() {
            @Override
            public void onSuccess(IMChatMembers data) {
                if (getMvpView() == null) {
                    return;
                }
                List<IMChatRoomMember> members = null;
                if (data != null) {
                    members = new ArrayList<>();
                    if (data.getVipMemberList() != null) {
                        members.addAll(data.getVipMemberList());
                    }
                    if (data.getMemberList() != null) {
                        members.addAll(data.getMemberList());
                    }
                }
                getMvpView().onRequestMemberListResult(members);
            }

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().onRequestMemberListResult(null);
                }
            }
        });
    }

    /**
     * roomInfo is the room the caller checked is open; the invitation goes out in the current room.
     */
    public void notifyUserOperator(IMChatRoomMember member, int micPosition, RoomInfo roomInfo, int itemPosition) {
        IMNetEaseManager.get().inviteMicroPhoneBySdk(Long.parseLong(member.getAccount()), micPosition);
        if (getMvpView() != null) {
            getMvpView().onInviteUserUpMicroStateChanged(member, itemPosition);
        }
    }
}
