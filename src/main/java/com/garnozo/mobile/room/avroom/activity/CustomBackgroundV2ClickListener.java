/*
 * Handles clicks on the V2 custom background screen. Types 0 to 3 open the menu dialog, and any
 * other type acts as submit. Submitting with no chosen image opens the menu. Otherwise it looks up
 * the expiry option at the selected index and opens RoomCustomBgUpdateDialog with two values taken
 * from that option, the image file, and a RoomBgActionCallback of type 1 for the same file.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.view.View;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgUpdateDialog;
import com.pelridor.xchat_core.ext.StringExtKt;

import java.io.File;

import kotlin.Pair;

public final class CustomBackgroundV2ClickListener implements View.OnClickListener {
    public final int type;
    public final CustomRoomBackgroundActivityV2 activity;

    public CustomBackgroundV2ClickListener(CustomRoomBackgroundActivityV2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        CustomRoomBackgroundActivityV2 customBackgroundActivity = this.activity;
        int type = this.type;

        switch (type) {
            case 0:
                int initialIndex = CustomRoomBackgroundActivityV2.initialIndex;
                customBackgroundActivity.showMenuDialog();
                return;
            case 1:
                int initialIndex2 = CustomRoomBackgroundActivityV2.initialIndex;
                customBackgroundActivity.showMenuDialog();
                return;
            case 2:
                int initialIndex3 = CustomRoomBackgroundActivityV2.initialIndex;
                customBackgroundActivity.showMenuDialog();
                return;
            case 3:
                int initialIndex4 = CustomRoomBackgroundActivityV2.initialIndex;
                customBackgroundActivity.showMenuDialog();
                return;
            default:
                File imageFile = customBackgroundActivity.imageFile;
                // With no image chosen, submit reopens the menu instead of showing the update
                // dialog.
                if (imageFile == null) {
                    customBackgroundActivity.showMenuDialog();
                } else {
                    // Picks the entry of expireOptions at the index held by expireTypeState. A
                    // null result is handled below.
                    Pair<?, ?> get = (Pair<?, ?>) kotlin.collections.CollectionsKt.getOrNull(customBackgroundActivity.expireOptions, customBackgroundActivity.expireTypeState.getIntValue());
                    // When the lookup gives null, both values fall back to 0. Example: a pair of
                    // (7, 100) passes "100" as the dialog's first string and the room_background_d
                    // text formatted with "7".
                    int intValue = get != null ? ((Number) get.getFirst()).intValue() : 0;
                    int intValue2 = get != null ? ((Number) get.getSecond()).intValue() : 0;
                    customBackgroundActivity.showDialogFragment(new RoomCustomBgUpdateDialog(String.valueOf(intValue2),
                            (intValue == -1 ? StringExtKt.toStringRes(R.string.ban_time_item_forever) :
                                    StringExtKt.toStringRes(R.string.room_background_d, String.valueOf(intValue))), imageFile, new RoomBgActionCallback(1, customBackgroundActivity, imageFile)));
                }
        }
    }
}
