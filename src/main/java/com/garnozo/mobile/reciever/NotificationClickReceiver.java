/*
 * Handles a notification click by bringing the user back to the current room when its room type is
 * 3 and the room screen is not already in front. It reads the current room from AvRoomDataManager,
 * checks whether RoomFrameActivity is the top activity, and if not starts EmptyActivity carrying
 * the room's uid, type and avatar as extras. With no current room or any other room type, the
 * click does nothing.
 */
package com.garnozo.mobile.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnozo.mobile.room.RoomFrameActivity;
import com.garnozo.mobile.ui.EmptyActivity;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_framework.util.util.UIUtils;

/**
 * <p> 通知栏点击receiver </p>
 *
 */
public final class NotificationClickReceiver extends BroadcastReceiver {

    /**
     * 通知栏点击receiver
     */
    public NotificationClickReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        RoomInfo roomInfo = AvRoomDataManager.get().getCurrentRoomInfo();
        if (roomInfo != null && roomInfo.getRoomType() == 3) {
            if (UIUtils.isTopActivity(RoomFrameActivity.class)) {
                LogUtil.i("NotificationClickReceiver", "isTopActivity true");
            } else {
                LogUtil.i("NotificationClickReceiver", "isTopActivity false");
                if (context != null) {
                    Intent roomIntent = new Intent(context, EmptyActivity.class);
                    // A receiver's context is not an activity, so starting one from it needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    roomIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    roomIntent.putExtra("TYPE", 1);
                    roomIntent.putExtra("ROOM_UID", roomInfo.getUid());
                    roomIntent.putExtra("ROOM_TYPE", roomInfo.getType());
                    roomIntent.putExtra("ROOM_COVER", roomInfo.getAvatar());
                    context.startActivity(roomIntent);
                }
            }
        }
    }

}
