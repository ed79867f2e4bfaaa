/*
 * Declares an empty interface with no methods that implementers must provide.
 */
package com.garnozo.mobile.room.dialog;

public interface RoomMicroListener {
}
