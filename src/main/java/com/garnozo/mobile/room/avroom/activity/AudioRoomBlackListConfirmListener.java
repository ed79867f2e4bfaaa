/*
 * Confirm callback for a blacklist dialog. It holds the activity and member chosen when the dialog
 * opened, and on confirm it passes both to AudioRoomBlackListActivity.removeFromBlackList.
 */
package com.garnozo.mobile.room.avroom.activity;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.bean.IMChatRoomMember;

public final class AudioRoomBlackListConfirmListener implements DialogManager.DialogActionListener {
    public AudioRoomBlackListConfirmListener(AudioRoomBlackListActivity activity, IMChatRoomMember member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public final void onConfirm() {
        // Both fields are final and set in the constructor, so the removal always targets the
        // member the dialog was created for.
        AudioRoomBlackListActivity.removeFromBlackList(activity, member);
    }

    public final AudioRoomBlackListActivity activity;

    public final IMChatRoomMember member;
}
