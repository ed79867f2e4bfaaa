/*
 * Dispatches the actions of the multi-guest slave video room by a code fixed at construction.
 * Codes 0 and 1 open OK/Cancel prompts backed by SlaveMultiRoomActionListener, and code 2 opens a
 * dialog built around a RoomCallback. Code 3 logs, quits and closes. Codes 4 to 6 and any other
 * value call the fragment's static sendRoomMode helpers. The first three act only when a presenter
 * exists and RoomOperationModel.getRoomInfo2() is non-null; otherwise the click does nothing.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.model.RoomOperationModel;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import app.dialog.ClickAction;

public final class VideoRoomSlaveMultiClickListener implements ClickAction {
    public final int which;
    public final VideoRoomSlaveMultiDetailFragment fragment;

    public VideoRoomSlaveMultiClickListener(VideoRoomSlaveMultiDetailFragment videoRoomSlaveMultiDetailFragment, int i) {
        this.which = i;
        this.fragment = videoRoomSlaveMultiDetailFragment;
    }

    @Override
    public final void onClick() {
        VideoRoomSlaveMultiDetailFragment videoRoomSlaveMultiDetailFragment;
        VideoRoomDetailPresenter mvpPresenter;
        RoomInfo roomInfo2;
        switch (this.which) {
            case 0:
                videoRoomSlaveMultiDetailFragment = this.fragment;
                mvpPresenter = videoRoomSlaveMultiDetailFragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    roomInfo2 = RoomOperationModel.getRoomInfo2();
                    if (roomInfo2 != null) {
                        // The warn prompt passes code 1 and the kick prompt passes 0 to
                        // SlaveMultiRoomActionListener, which is the reverse of the codes the
                        // single slave room uses for the same prompts. That listener decides what
                        // each code does.
                        videoRoomSlaveMultiDetailFragment.getDialogManager().showOkCancelDialog(videoRoomSlaveMultiDetailFragment.getString(R.string.outer_warn_anchor), true, new SlaveMultiRoomActionListener(videoRoomSlaveMultiDetailFragment, roomInfo2, 1));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                videoRoomSlaveMultiDetailFragment = this.fragment;
                mvpPresenter = videoRoomSlaveMultiDetailFragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    roomInfo2 = RoomOperationModel.getRoomInfo2();
                    if (roomInfo2 != null) {
                        videoRoomSlaveMultiDetailFragment.getDialogManager().showOkCancelDialog(videoRoomSlaveMultiDetailFragment.getString(R.string.outer_kick_out_anchor), true, new SlaveMultiRoomActionListener(videoRoomSlaveMultiDetailFragment, roomInfo2, 0));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                videoRoomSlaveMultiDetailFragment = this.fragment;
                mvpPresenter = videoRoomSlaveMultiDetailFragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    roomInfo2 = RoomOperationModel.getRoomInfo2();
                    if (roomInfo2 != null) {
                        // The anchor ban sheet; its choice blocks the anchor in this room (SlaveRoomCallback).
                        videoRoomSlaveMultiDetailFragment.showDialogFragment(com.bumptech.glide.f_2.newBanDialog(new SlaveRoomCallback(videoRoomSlaveMultiDetailFragment, roomInfo2)));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Logged before any presenter check, so every exit click is recorded.
                LogUtil.i("room_log ---> IM", "exit room -- showExitTipDialog");
                videoRoomSlaveMultiDetailFragment = this.fragment;
                mvpPresenter = videoRoomSlaveMultiDetailFragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    mvpPresenter.exitRoom();
                }
                // finish runs even when there is no presenter to quit the room.
                videoRoomSlaveMultiDetailFragment.finish();
                return;
            case 4:
                VideoRoomSlaveMultiDetailFragment.sendRoomMode1(this.fragment);
                return;
            case 5:
                VideoRoomSlaveMultiDetailFragment.sendRoomMode2(this.fragment);
                return;
            case 6:
                VideoRoomSlaveMultiDetailFragment.sendRoomMode3(this.fragment);
                return;
            // Reached by any code other than 0 to 6.
            default:
                VideoRoomSlaveMultiDetailFragment.sendRoomMode4(this.fragment);
                return;
        }
    }
}
