/*
 * Dialog action listener that keeps only the fragment. On confirm it calls
 * VideoRoomMasterMultiDetailFragment.closeMultiRoom, and cancel goes through
 * DialogActionListenerDefaults.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class VideoRoomMasterMultiCloseAction implements DialogManager.DialogActionListener {
    public final VideoRoomMasterMultiDetailFragment fragment;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * No room or id is captured, because closeMultiRoom receives only the fragment.
     */
    public VideoRoomMasterMultiCloseAction(VideoRoomMasterMultiDetailFragment videoRoomMasterMultiDetailFragment) {
        this.fragment = videoRoomMasterMultiDetailFragment;
    }

    @Override
    public final void onConfirm() {
        VideoRoomMasterMultiDetailFragment.closeMultiRoom(this.fragment);
    }
}
