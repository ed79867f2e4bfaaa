/*
 * Declares an empty interface with no members or behaviour.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

public interface VideoRoomSlaveMarker {
}
