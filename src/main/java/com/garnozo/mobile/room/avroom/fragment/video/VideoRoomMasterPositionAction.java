/*
 * Dialog action listener that keeps a fragment, a seat position and an enabled flag. On confirm it
 * passes all three to VideoRoomMasterMultiDetailFragment.SeatCountListener.updateSeatCount, and
 * cancel uses the shared default.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class VideoRoomMasterPositionAction implements DialogManager.DialogActionListener {
    public final VideoRoomMasterMultiDetailFragment fragment;
    /**
     * The position and flag are fixed when the dialog is built, so confirm applies the choice
     * shown in that dialog even if the seat state changes while it is open.
     */
    public final int position;
    public final boolean enabled;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    public VideoRoomMasterPositionAction(VideoRoomMasterMultiDetailFragment videoRoomMasterMultiDetailFragment, int position, boolean enabled) {
        this.fragment = videoRoomMasterMultiDetailFragment;
        this.position = position;
        this.enabled = enabled;
    }

    @Override
    public final void onConfirm() {
        VideoRoomMasterMultiDetailFragment.SeatCountListener.updateSeatCount(this.fragment, this.position, this.enabled);
    }
}
