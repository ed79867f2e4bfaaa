/*
 * Dispatches the actions of the slave video room by an integer code fixed at construction. Codes 0
 * and 1 confirm a warn or a kick of the anchor through an OK/Cancel dialog backed by
 * VideoRoomSlaveKickConfirmListener. Code 2 opens a dialog built around SlaveRoomCallback, and
 * code 3 quits and closes. Codes 4 to 6 and any other value call the fragment's
 * sendRoomState helpers. The first three do nothing unless both the presenter and
 * RoomOperationModel.getRoomInfo2() are non-null.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.model.RoomOperationModel;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import app.dialog.ClickAction;

public final class VideoRoomSlaveDetailClickListener implements ClickAction {
    /**
     * The warn and kick cases hand the confirm listener its own code: warn passes 0 and kick
     * passes 1.
     */
    public final int which;
    public final VideoRoomSlaveDetailFragment fragment;

    public VideoRoomSlaveDetailClickListener(VideoRoomSlaveDetailFragment videoRoomSlaveDetailFragment, int i) {
        this.which = i;
        this.fragment = videoRoomSlaveDetailFragment;
    }

    @Override
    public final void onClick() {
        VideoRoomSlaveDetailFragment videoRoomSlaveDetailFragment;
        VideoRoomDetailPresenter mvpPresenter;
        RoomInfo roomInfo2;
        switch (this.which) {
            case 0:
                videoRoomSlaveDetailFragment = this.fragment;
                mvpPresenter = videoRoomSlaveDetailFragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    // The room is looked up at click time, not at construction, and the confirm
                    // listener keeps this RoomInfo until the user answers.
                    roomInfo2 = RoomOperationModel.getRoomInfo2();
                    if (roomInfo2 != null) {
                        videoRoomSlaveDetailFragment.getDialogManager().showOkCancelDialog(videoRoomSlaveDetailFragment.getString(R.string.outer_warn_anchor), true, new VideoRoomSlaveKickConfirmListener(videoRoomSlaveDetailFragment, roomInfo2, 0));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                videoRoomSlaveDetailFragment = this.fragment;
                mvpPresenter = videoRoomSlaveDetailFragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    roomInfo2 = RoomOperationModel.getRoomInfo2();
                    if (roomInfo2 != null) {
                        videoRoomSlaveDetailFragment.getDialogManager().showOkCancelDialog(videoRoomSlaveDetailFragment.getString(R.string.outer_kick_out_anchor), true, new VideoRoomSlaveKickConfirmListener(videoRoomSlaveDetailFragment, roomInfo2, 1));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                videoRoomSlaveDetailFragment = this.fragment;
                mvpPresenter = videoRoomSlaveDetailFragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    roomInfo2 = RoomOperationModel.getRoomInfo2();
                    if (roomInfo2 != null) {
                        // The dialog is stored in currentDialog in the same expression that shows
                        // it, so the fragment holds a handle to the open dialog.
                        videoRoomSlaveDetailFragment.showDialogFragment(videoRoomSlaveDetailFragment.currentDialog = com.bumptech.glide.f_2.newBanDialog(new SlaveRoomCallback(videoRoomSlaveDetailFragment, roomInfo2)));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                videoRoomSlaveDetailFragment = this.fragment;
                mvpPresenter = videoRoomSlaveDetailFragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    // The presenter leaves the room over the room socket and finishes the screen; with
                    // no presenter only finish runs.
                    mvpPresenter.exitRoom();
                }
                videoRoomSlaveDetailFragment.finish();
                return;
            case 4:
                this.fragment.sendRoomStateOne();
                return;
            case 5:
                this.fragment.sendRoomStateTwo();
                return;
            case 6:
                this.fragment.sendRoomStateThree();
                return;
            // Any code other than 0 to 6 lands here, for example 7 or -1.
            default:
                this.fragment.sendRoomStateFour();
                return;
        }
    }
}
