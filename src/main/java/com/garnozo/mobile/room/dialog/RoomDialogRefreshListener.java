/*
 * One-method callback; implementers supply onRefresh, which takes no data and returns nothing.
 */
package com.garnozo.mobile.room.dialog;

public interface RoomDialogRefreshListener {

    void onRefresh();
}
