/*
 * A Runnable that, when run, passes the stored RoomInfo to RoomFrameActivity.observeRoomInfo with
 * the flag true. This lets that call run later from anything that accepts a Runnable.
 */
package com.garnozo.mobile.room;

import com.pelridor.xchat_core.room.bean.RoomInfo;

public final class RoomEntryTask implements Runnable {
          public final RoomInfo roomInfo;
      public final RoomFrameActivity activity;
          
          public RoomEntryTask(RoomFrameActivity activity,RoomInfo roomInfo) {
                    this.activity = activity;
                    this.roomInfo = roomInfo;
          }

          @Override
          public final void run() {
                    this.activity.observeRoomInfo(this.roomInfo, true);
          }
}
