/*
 * Turns a dialog confirmation into a room choice. It holds a dialog and a room, both fixed at
 * construction. On confirm it passes both to the static PkPreparedStartDialog.notifyRoomSelected.
 */
package com.garnozo.mobile.room.dialog.pk;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.home.HomeRoom;

public final class PkPreparedStartCallback implements DialogManager.DialogActionListener {

    public final PkPreparedStartDialog dialog;
    public final HomeRoom room;

    public PkPreparedStartCallback(PkPreparedStartDialog pkPreparedStartDialog, HomeRoom homeRoom) {
        this.dialog = pkPreparedStartDialog;
        this.room = homeRoom;
    }

    @Override
    public final void onConfirm() {
        PkPreparedStartDialog.notifyRoomSelected(this.dialog, this.room);
    }
}
