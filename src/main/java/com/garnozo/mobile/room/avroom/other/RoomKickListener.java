/*
 * Callbacks for a kicked account and for a kick's success or failure.
 */
package com.garnozo.mobile.room.avroom.other;

public interface RoomKickListener {

    void onUserKicked(String account);

    void onKickSuccess();

    void onKickFailure();

}
