/*
 * Dialog action listener that keeps a fragment and a room, and on confirm hands both to
 * VideoRoomSlaveDetailFragment.onRoomDialogConfirmed. Cancel falls through to
 * DialogActionListenerDefaults.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class VideoRoomSlaveRoomAction implements DialogManager.DialogActionListener {
    public final VideoRoomSlaveDetailFragment fragment;
    public final RoomInfo roomInfo;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * Both references are stored as given, so the handler receives the room reference captured
     * when the dialog was created.
     */
    public VideoRoomSlaveRoomAction(VideoRoomSlaveDetailFragment videoRoomSlaveDetailFragment, RoomInfo roomInfo) {
        this.fragment = videoRoomSlaveDetailFragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public final void onConfirm() {
        VideoRoomSlaveDetailFragment.onRoomDialogConfirmed(this.fragment, this.roomInfo);
    }
}
