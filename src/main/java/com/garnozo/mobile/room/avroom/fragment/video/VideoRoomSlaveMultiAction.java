/*
 * Dialog action listener that keeps a fragment and a room, and on confirm passes both to
 * VideoRoomSlaveMultiDetailFragment.joinMultiRoom. Cancel uses the shared default handling.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class VideoRoomSlaveMultiAction implements DialogManager.DialogActionListener {
    public final VideoRoomSlaveMultiDetailFragment fragment;
    public final RoomInfo roomInfo;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * The room is captured when the dialog is built, so joinMultiRoom gets that room even if the
     * fragment later shows another.
     */
    public VideoRoomSlaveMultiAction(VideoRoomSlaveMultiDetailFragment videoRoomSlaveMultiDetailFragment, RoomInfo roomInfo) {
        this.fragment = videoRoomSlaveMultiDetailFragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public final void onConfirm() {
        VideoRoomSlaveMultiDetailFragment.joinMultiRoom(this.fragment, this.roomInfo);
    }
}
