/*
 * Dialog action listener that keeps a fragment and a room, and on confirm passes both to
 * VideoRoomMasterDetailFragment.callStopFeeRoomConfirmed. Cancel uses
 * DialogActionListenerDefaults.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class VideoRoomMasterRoomAction implements DialogManager.DialogActionListener {
    public final VideoRoomMasterDetailFragment fragment;
    public final RoomInfo roomInfo;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * The room reference is captured when the dialog is built and reaches the handler unchanged.
     */
    public VideoRoomMasterRoomAction(VideoRoomMasterDetailFragment videoRoomMasterDetailFragment, RoomInfo roomInfo) {
        this.fragment = videoRoomMasterDetailFragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public final void onConfirm() {
        VideoRoomMasterDetailFragment.callStopFeeRoomConfirmed(this.fragment, this.roomInfo);
    }
}
