/*
 * Handles exit for the multi-guest master room, where the owner must always confirm. onClick shows
 * an OK/Cancel dialog with a new instance as its callback, and onConfirm closes the room view.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.garnozo.mobile.R;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import app.dialog.ClickAction;

public final class VideoRoomMasterMultiExitListener implements ClickAction, DialogManager.DialogActionListener {
    public final VideoRoomMasterMultiDetailFragment fragment;

    public VideoRoomMasterMultiExitListener(VideoRoomMasterMultiDetailFragment videoRoomMasterMultiDetailFragment) {
        this.fragment = videoRoomMasterMultiDetailFragment;
    }

    @Override
    public void onConfirm() {
        this.fragment.finishRoomView();
    }

    @Override
    public void onClick() {
        this.fragment.getDialogManager().showOkCancelDialog(this.fragment.getString(R.string.multi_room_owner_exit_room_tips), true, new VideoRoomMasterMultiExitListener(this.fragment));
    }
}
