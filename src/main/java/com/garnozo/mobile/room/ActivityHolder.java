/*
 * Holds one final RoomFrameActivity reference and has no other state.
 */
package com.garnozo.mobile.room;

public final class ActivityHolder {
      public final RoomFrameActivity activity;

          public ActivityHolder(RoomFrameActivity activity) {
            
                    this.activity = activity;

          }
}
