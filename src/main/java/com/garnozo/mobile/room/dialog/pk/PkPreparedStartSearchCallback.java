/*
 * Turns a dialog confirmation into a room choice for the search dialog. The dialog and room are
 * fixed at construction. On confirm both are handed to the static
 * PkPreparedStartSearchDialog.invokeRoomCallback.
 */
package com.garnozo.mobile.room.dialog.pk;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.home.HomeRoom;

public final class PkPreparedStartSearchCallback implements DialogManager.DialogActionListener {

    public final PkPreparedStartSearchDialog dialog;
    public final HomeRoom room;

    public PkPreparedStartSearchCallback(PkPreparedStartSearchDialog pkPreparedStartSearchDialog, HomeRoom homeRoom) {
        this.dialog = pkPreparedStartSearchDialog;
        this.room = homeRoom;
    }

    @Override
    public final void onConfirm() {
        PkPreparedStartSearchDialog.invokeRoomCallback(this.dialog, this.room);
    }
}
