/*
 * Dialog action listener that keeps a fragment and a room. On confirm it passes both to the static
 * AudioRoomDetailFragment.onRoomDialogConfirmed. Cancel goes to the shared default in
 * DialogActionListenerDefaults.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class AudioRoomDetailRoomListener implements DialogManager.DialogActionListener {
    public final AudioRoomDetailFragment fragment;
    public final RoomInfo roomInfo;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * Both references are stored as given and never checked, so a null fragment or room reaches
     * the handler unchanged.
     */
    public AudioRoomDetailRoomListener(AudioRoomDetailFragment audioRoomDetailFragment, RoomInfo roomInfo) {
        this.fragment = audioRoomDetailFragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public final void onConfirm() {
        AudioRoomDetailFragment.onRoomDialogConfirmed(this.fragment, this.roomInfo);
    }
}
