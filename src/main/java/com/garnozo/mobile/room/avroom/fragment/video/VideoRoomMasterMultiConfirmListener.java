/*
 * Confirm callback for changing a mic seat in the multi-guest master room. It dismisses the dialog
 * and then passes the stored seat position and open flag to the presenter's changeMicState.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;

import app.ui.ActionCallback;

public final class VideoRoomMasterMultiConfirmListener implements ActionCallback {
    public final VideoRoomMasterMultiDetailFragment fragment;
    public final int micPosition;
    public final boolean isOpen;

    public VideoRoomMasterMultiConfirmListener(VideoRoomMasterMultiDetailFragment videoRoomMasterMultiDetailFragment, int i, boolean z) {
        this.fragment = videoRoomMasterMultiDetailFragment;
        this.micPosition = i;
        this.isOpen = z;
    }

    @Override
    public final void onConfirm() {
        VideoRoomMasterMultiDetailFragment videoRoomMasterMultiDetailFragment = this.fragment;
        // Dismissal happens before the presenter lookup, so the dialog closes even when no
        // presenter is attached and no change is sent.
        videoRoomMasterMultiDetailFragment.getDialogManager().dismissDialog();
        VideoRoomDetailPresenter mvpPresenter = videoRoomMasterMultiDetailFragment.getMvpPresenter();
        if (mvpPresenter != null) {
            mvpPresenter.changeMicState(this.micPosition, this.isOpen);
        }
    }
}
