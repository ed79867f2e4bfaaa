/*
 * Handles the exit action in the master video room. While a PK is running it first asks for
 * confirmation; otherwise it logs and closes the room view at once. One class serves as both the
 * click handler and the confirm callback, and onClick builds a fresh instance to pass to the
 * dialog.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.manager.AvRoomDataManager;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import app.dialog.ClickAction;

public final class VideoRoomMasterExitListener implements ClickAction, DialogManager.DialogActionListener {
    public final VideoRoomMasterDetailFragment fragment;

    public VideoRoomMasterExitListener(VideoRoomMasterDetailFragment videoRoomMasterDetailFragment) {
        this.fragment = videoRoomMasterDetailFragment;
    }

    @Override
    public void onConfirm() {
        LogUtil.i("room_log ---> IM", "exit room -- 用户主动退出房间。");
        this.fragment.finishRoomView();
    }

    @Override
    public void onClick() {
        // The PK-state check alone decides whether finishRoomView waits for the dialog's confirm.
        if (AvRoomDataManager.get().isStaredPkState()) {
            this.fragment.getDialogManager().showOkCancelDialog(this.fragment.getString(R.string.pk_during_quit_room_tip), true, new VideoRoomMasterExitListener(this.fragment));
        } else {
            LogUtil.i("room_log ---> IM", "exit room -- 用户主动退出房间。");
            this.fragment.finishRoomView();
        }
    }
}
