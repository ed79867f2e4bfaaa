/*
 * Declares an empty interface with no methods and no behaviour.
 */
package com.garnozo.mobile.room.avroom.dialog;

public interface RoomDialogMarker {
}
