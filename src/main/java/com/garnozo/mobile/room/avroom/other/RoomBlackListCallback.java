/*
 * Dialog listener that keeps the room id, account and label captured when the black list item was
 * built, and on confirm forwards all three to ButtonItemFactory.addRoomBlackList2, where the label
 * fills the error toast. Cancelling is handed to DialogActionListenerDefaults.onCancel with this
 * listener.
 */
package com.garnozo.mobile.room.avroom.other;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;

public final class RoomBlackListCallback implements DialogManager.DialogActionListener {

    public final long roomId;

    public final String account;

    public final String label;

    public RoomBlackListCallback(long roomId, String account, String label) {
        this.roomId = roomId;
        this.account = account;
        this.label = label;
    }

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    @Override
    public final void onConfirm() {
        ButtonItemFactory.addRoomBlackList2(roomId, account, label);
    }
}
