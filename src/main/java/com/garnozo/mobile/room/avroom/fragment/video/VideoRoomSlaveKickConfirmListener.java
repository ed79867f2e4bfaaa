/*
 * Confirm callback for the anchor warn and kick prompts of the slave video room. Code 0 calls
 * warnAnchor and any other code calls kickAnchor, both with the room id of the RoomInfo captured
 * when the prompt was opened. In either case the dialog is dismissed first.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import app.ui.DialogManager;

public final class VideoRoomSlaveKickConfirmListener implements DialogManager.DialogActionListener {
    public final int which;
    public final VideoRoomSlaveDetailFragment fragment;
    /**
     * Captured when the prompt opens, and its room id is read only on confirm; a room change in
     * between is not picked up.
     */
    public final RoomInfo roomInfo;

    public VideoRoomSlaveKickConfirmListener(VideoRoomSlaveDetailFragment videoRoomSlaveDetailFragment, RoomInfo roomInfo, int i) {
        this.which = i;
        this.fragment = videoRoomSlaveDetailFragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public final void onConfirm() {
        VideoRoomSlaveDetailFragment videoRoomSlaveDetailFragment;
        switch (this.which) {
            case 0:
                videoRoomSlaveDetailFragment = this.fragment;
                videoRoomSlaveDetailFragment.getDialogManager().dismissDialog();
                VideoRoomDetailPresenter mvpPresenter = videoRoomSlaveDetailFragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    // Without a presenter the dialog still closes, but no request is sent.
                    mvpPresenter.warnAnchor(this.roomInfo.getRoomId());
                    return;
                }
                return;
            default:
                videoRoomSlaveDetailFragment = this.fragment;
                videoRoomSlaveDetailFragment.getDialogManager().dismissDialog();
                VideoRoomDetailPresenter mvpPresenter2 = videoRoomSlaveDetailFragment.getMvpPresenter();
                if (mvpPresenter2 != null) {
                    mvpPresenter2.kickAnchor(this.roomInfo.getRoomId());
                    return;
                }
                return;
        }
    }
}
