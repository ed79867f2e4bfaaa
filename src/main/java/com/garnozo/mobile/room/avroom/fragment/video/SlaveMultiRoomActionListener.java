/*
 * Confirm handler for a dialog in VideoRoomSlaveMultiDetailFragment: type 0 kicks the anchor and
 * any other type (the warn prompt) warns the anchor, both using the room id of the stored RoomInfo.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import app.ui.DialogManager;
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class SlaveMultiRoomActionListener implements DialogManager.DialogActionListener {
    public final VideoRoomSlaveMultiDetailFragment fragment;
    public final int type;
    /**
     * Read only when a presenter exists, so a null info fails only in that case.
     */
    public final RoomInfo info;

    @Override
    public final void onConfirm() {
        switch (type) {
            case 0:
                VideoRoomSlaveMultiDetailFragment fragment = this.fragment;
                // The dialog is dismissed before the presenter check, so it closes even when no
                // presenter is attached.
                fragment.getDialogManager().dismiss();
                VideoRoomDetailPresenter mvpPresenter = fragment.getMvpPresenter();
                if (mvpPresenter != null) {
                    mvpPresenter.kickAnchor(info.getRoomId());
                }
                return;
            default:
                VideoRoomSlaveMultiDetailFragment fragment2 = this.fragment;
                // Same order as type 0: dismiss first, then warnAnchor (the warn prompt's answer)
                // only if a presenter is present.
                fragment2.getDialogManager().dismiss();
                VideoRoomDetailPresenter mvpPresenter2 = fragment2.getMvpPresenter();
                if (mvpPresenter2 != null) {
                    mvpPresenter2.warnAnchor(info.getRoomId());
                }
        }
    }

    public SlaveMultiRoomActionListener(VideoRoomSlaveMultiDetailFragment fragment, RoomInfo info, int type) {
        this.type = type;
        this.fragment = fragment;
        this.info = info;
    }
}
