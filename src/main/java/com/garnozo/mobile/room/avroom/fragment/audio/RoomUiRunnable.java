/*
 * Runnable that does one of three fragment UI jobs, chosen by branch, using payload as that job's
 * input. Branch 0 expects a List, branch 1 expects an AudioRoomTopicType and any other value
 * expects a String. A payload of the wrong type throws ClassCastException when run.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

import java.util.List;

public final class RoomUiRunnable implements Runnable {
    public final AudioRoomDetailFragment fragment;

    public final Object payload;

    public final int branch;

    public RoomUiRunnable(AudioRoomDetailFragment fragment, Object payload, int branch) {
        this.branch = branch;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.branch) {
            case 0 -> AudioRoomDetailFragment$requestTopicLeftTime$1$1.showTopicChangeDialog(this.fragment, (List) this.payload);
            case 1 -> AudioRoomDetailFragment$switchRoomTopicRemote$1$1.applyTopic(this.fragment, (AudioRoomTopicType) this.payload);
            // The default background drawable and true are passed along with the payload string.
            default -> this.fragment.playVapAnimation(R.drawable.bg_room_audio_default, ((String) this.payload), true);
        }
    }
}
