/*
 * Click handler for two actions in the master video room, chosen by the code given at
 * construction. Code 0 opens the mic apply list dialog, and any other code opens the paid-live
 * detail dialog.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import android.view.View;

import com.garnozo.mobile.room.avroom.dialog.paid.CaltaVikDetailDialog;
import com.garnozo.mobile.ui.widget.dialog.MicroApplyListDialog;

public final class VideoRoomMasterClickListener implements View.OnClickListener {
    public final int which;
    public final VideoRoomMasterDetailFragment fragment;

    public VideoRoomMasterClickListener(VideoRoomMasterDetailFragment videoRoomMasterDetailFragment, int i) {
        this.which = i;
        this.fragment = videoRoomMasterDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoRoomMasterDetailFragment videoRoomMasterDetailFragment;
        switch (this.which) {
            case 0:
                videoRoomMasterDetailFragment = this.fragment;
                videoRoomMasterDetailFragment.showDialogFragment(new MicroApplyListDialog());
                return;
            default:
                videoRoomMasterDetailFragment = this.fragment;
                // The dialog gets a VideoRoomMasterCaltaVikCallback over the fragment through its
                // videoRoomHolder field before showDialogFragment is called, so the link is
                // already set when the dialog is handed over.
                CaltaVikDetailDialog caltaVikDetailDialog = new CaltaVikDetailDialog();
                caltaVikDetailDialog.videoRoomHolder = new VideoRoomMasterCaltaVikCallback(videoRoomMasterDetailFragment);
                videoRoomMasterDetailFragment.showDialogFragment(caltaVikDetailDialog);
                return;
        }
    }
}
