/*
 * Single-method entry point that fills in a RoomFrameActivity's dependencies;
 * Hilt_RoomFrameActivity casts its component to this type.
 */
package com.garnozo.mobile.room;

public interface RoomFrameInjector {
    void inject(RoomFrameActivity activity);
}
