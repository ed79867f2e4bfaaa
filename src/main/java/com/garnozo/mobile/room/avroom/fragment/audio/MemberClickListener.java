/*
 * Click action on a chat room member that either reloads room info for that member after logging a
 * Firebase event, or opens the member's user info dialog. The member must be non-null, because
 * every branch reads its long account.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.statistic.EventId;
import app.dialog.ClickAction;

public final class MemberClickListener implements ClickAction {
    public final AudioRoomDetailFragment fragment;

    public final IMChatRoomMember member;

    public final int branch;

    public MemberClickListener(AudioRoomDetailFragment fragment, IMChatRoomMember member, int branch) {
        this.branch = branch;
        this.fragment = fragment;
        this.member = member;
    }

    @Override
    public final void onClick() {
        // Branches 0 and 3 log "click_send_gift_1370" and call reloadRoomInfo with the member id,
        // null and 6. Branches 1, 2 and any other value show the user info dialog.
        switch (this.branch) {
            case 0 -> {
                AudioRoomDetailFragment f = fragment;
                EventId.onFirebaseEvent("click_send_gift_1370");
                long uid = this.member.getLongAccount();
                BaseRoomDetailFragment.reloadRoomInfo(f, uid, null, 6);
            }
            case 1 -> {
                long account = this.member.getLongAccount();
                fragment.showUserInfoDialog(account);
            }
            case 2 -> {
                long account = this.member.getLongAccount();
                fragment.showUserInfoDialog(account);
            }
            case 3 -> {
                AudioRoomDetailFragment f = fragment;
                EventId.onFirebaseEvent("click_send_gift_1370");
                long uid = this.member.getLongAccount();
                BaseRoomDetailFragment.reloadRoomInfo(f, uid, null, 6);
            }
            default -> {
                long account = this.member.getLongAccount();
                fragment.showUserInfoDialog(account);
            }
        }
    }
}
