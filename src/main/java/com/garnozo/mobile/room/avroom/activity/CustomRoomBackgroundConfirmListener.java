/*
 * Confirm callback for a custom room background dialog. It keeps the activity and the chosen image
 * file and, on confirm, hands both to CustomRoomBackgroundActivity.startUpload.
 */
package com.garnozo.mobile.room.avroom.activity;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

import java.io.File;

public final class CustomRoomBackgroundConfirmListener implements DialogManager.DialogActionListener {
    public CustomRoomBackgroundConfirmListener(CustomRoomBackgroundActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onConfirm() {
        // The file is fixed at construction, so the upload uses the file picked when the dialog
        // opened.
        CustomRoomBackgroundActivity.startUpload(activity, file);
    }

    public final CustomRoomBackgroundActivity activity;

    public final File file;
}
