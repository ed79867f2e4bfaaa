/*
 * Static helpers taking a RoomKickListener; both bodies are empty and never call it.
 */
package com.garnozo.mobile.room.avroom.other;

public abstract class RoomKickListenerDefaults {

    public static void notifyUserKicked(RoomKickListener listener, String account) {
    }

    public static void notifyKickDone(RoomKickListener listener) {
    }

}
