/*
 * Dialog action listener that keeps only the fragment. On confirm it calls
 * VideoRoomMasterDetailFragment.PkConnectStateListener.callCancelMatch, despite the class name,
 * and cancel uses the shared default.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class VideoRoomMasterShowAction implements DialogManager.DialogActionListener {
    public final VideoRoomMasterDetailFragment fragment;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * Only the fragment is stored, because callCancelMatch takes nothing else.
     */
    public VideoRoomMasterShowAction(VideoRoomMasterDetailFragment videoRoomMasterDetailFragment) {
        this.fragment = videoRoomMasterDetailFragment;
    }

    @Override
    public final void onConfirm() {
        VideoRoomMasterDetailFragment.PkConnectStateListener.callCancelMatch(this.fragment);
    }
}
