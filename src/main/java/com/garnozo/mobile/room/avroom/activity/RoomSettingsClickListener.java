/*
 * One click listener serves several rows of RoomSettingsActivity, and the type given at
 * construction chooses the screen to open. Type 0 opens the play tip screen, 1 the manager list, 2
 * the blacklist, and any other value the background picker. Each branch starts the new activity
 * from the settings activity, with no extras and no result request.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.content.Intent;
import android.view.View;

import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

public final class RoomSettingsClickListener implements View.OnClickListener {
    public final int type;
    public final RoomSettingsActivity activity;

    public RoomSettingsClickListener(RoomSettingsActivity roomSettingsActivity, int n) {
        this.type       = n;
        this.activity   = roomSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingsActivity roomSettingsActivity = this.activity;
        switch (this.type) {
            // Background picking is only allowed when the room topic type is NORMAL; any other
            // topic type makes the click do nothing.
            default: {
                int defaultValue = RoomSettingsActivity.DEFAULT_VALUE;
                RoomInfo roomInfo   = roomSettingsActivity.roomInfo;
                // A null roomInfo counts as sub type 0, which getFromType then maps before the
                // NORMAL check.
                int n = roomInfo != null ? roomInfo.getSubType() : 0;
                if (AudioRoomTopicType.Companion.getFromType(n) != AudioRoomTopicType.NORMAL) {
                    return;
                }
                roomSettingsActivity.startActivity(new Intent(roomSettingsActivity, RoomSelectBgActivity.class));
                return;
            }
            case 2: {
                int defaultValue = RoomSettingsActivity.DEFAULT_VALUE;
                roomSettingsActivity.startActivity(new Intent(roomSettingsActivity, AudioRoomBlackListActivity.class));
                return;
            }
            case 1: {
                int defaultValue = RoomSettingsActivity.DEFAULT_VALUE;
                roomSettingsActivity.startActivity(new Intent(roomSettingsActivity, RoomManagerListActivity.class));
                return;
            }
            case 0: {
                int defaultValue = RoomSettingsActivity.DEFAULT_VALUE;
                roomSettingsActivity.startActivity(new Intent(roomSettingsActivity, RoomPlayTipActivity.class));
                return;
            }
        }
    }
}
