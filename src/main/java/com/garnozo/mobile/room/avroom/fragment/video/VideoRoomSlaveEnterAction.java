/*
 * Dialog action listener that keeps a fragment and a room, and on confirm hands both to
 * VideoRoomSlaveDetailFragment.onEnterConfirmed. Cancel falls through to
 * DialogActionListenerDefaults.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class VideoRoomSlaveEnterAction implements DialogManager.DialogActionListener {
    public final VideoRoomSlaveDetailFragment fragment;
    public final RoomInfo roomInfo;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * Both references are stored unchecked, so the handler receives the same room object that
     * existed when the dialog was built.
     */
    public VideoRoomSlaveEnterAction(VideoRoomSlaveDetailFragment videoRoomSlaveDetailFragment, RoomInfo roomInfo) {
        this.fragment = videoRoomSlaveDetailFragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public final void onConfirm() {
        VideoRoomSlaveDetailFragment.onEnterConfirmed(this.fragment, this.roomInfo);
    }
}
