/*
 * Confirm callback for removing a room manager. It captures the list activity, the row position
 * and the member, and on confirm forwards all three to
 * RoomManagerListActivity.onRemoveManagerConfirmed.
 */
package com.garnozo.mobile.room.avroom.activity;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.bean.IMChatRoomMember;

public final class RoomManagerConfirmListener implements DialogManager.DialogActionListener {
    public RoomManagerConfirmListener(RoomManagerListActivity activity, int i, IMChatRoomMember bean) {
        this.activity = activity;
        // The constructor argument i is stored as position and passed through unchanged, so it
        // must be the row index of the member being removed.
        this.position = i;
        this.member = bean;
    }

    @Override
    public final void onConfirm() {
        RoomManagerListActivity.onRemoveManagerConfirmed(activity, position, member);
    }

    public final RoomManagerListActivity activity;

    public final int position;

    public final IMChatRoomMember member;
}
