/*
 * Supplies the drawable resource id used as the default audio room background.
 */
package com.garnozo.mobile.room.avroom.other;

import com.garnozo.mobile.R;

public abstract class RoomAudioBackground {

    public static int getDefaultAudioRoomBg() {
        return R.drawable.bg_room_audio_default;
    }

}
