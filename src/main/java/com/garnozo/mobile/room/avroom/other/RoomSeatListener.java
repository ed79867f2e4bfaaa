/*
 * Callbacks reporting that the seat at a given position opened or closed.
 */
package com.garnozo.mobile.room.avroom.other;

public interface RoomSeatListener {

    void onSeatOpened(int pos);

    void onSeatClosed(int pos);

}
