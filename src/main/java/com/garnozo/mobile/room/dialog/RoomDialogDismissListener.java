/*
 * One-method callback; implementers supply onDismissed, which takes no data and returns nothing.
 */
package com.garnozo.mobile.room.dialog;

public interface RoomDialogDismissListener {

    void onDismissed();
}
