/*
 * Dialog action listener for a retry prompt. It keeps a fragment and a room, and on confirm passes
 * both to the static AudioRoomDetailFragment.onRetryDialogConfirmed. Cancel uses the shared
 * default behaviour.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import com.pelridor.erban.libcommon.widget.dialog.DialogActionListenerDefaults;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class AudioRoomDetailRetryListener implements DialogManager.DialogActionListener {
    public final AudioRoomDetailFragment fragment;
    public final RoomInfo roomInfo;

    @Override
    public void onCancel() {
        DialogActionListenerDefaults.onCancel(this);
    }

    /**
     * Both references are stored without checks, so the handler sees exactly the room that existed
     * when the dialog was built.
     */
    public AudioRoomDetailRetryListener(AudioRoomDetailFragment audioRoomDetailFragment, RoomInfo roomInfo) {
        this.fragment = audioRoomDetailFragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public final void onConfirm() {
        AudioRoomDetailFragment.onRetryDialogConfirmed(this.fragment, this.roomInfo);
    }
}
