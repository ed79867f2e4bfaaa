/*
 * Dialog action listener that keeps only the fragment. On confirm it calls
 * VideoRoomMasterDetailFragment.exitRoom, and cancel uses the shared default handling.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class VideoRoomMasterCloseAction implements DialogManager.DialogActionListener {
    public final VideoRoomMasterDetailFragment fragment;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * Nothing besides the fragment is captured, because exitRoom takes no further arguments.
     */
    public VideoRoomMasterCloseAction(VideoRoomMasterDetailFragment videoRoomMasterDetailFragment) {
        this.fragment = videoRoomMasterDetailFragment;
    }

    @Override
    public final void onConfirm() {
        VideoRoomMasterDetailFragment.exitRoom(this.fragment);
    }
}
