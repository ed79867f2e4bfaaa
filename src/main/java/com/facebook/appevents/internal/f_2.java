/*
 * Values a start link leaves for the main screen: pendingRoom holds the room it named and
 * pendingShortLink the short link it carried, each kept until the main screen uses it.
 */
package com.facebook.appevents.internal;

public final class f_2 {
    /** The room a start link named (room uid, room type), kept until the main screen enters it. */
    public static kotlin.Pair<Long, Integer> pendingRoom;

    /** The short link a start link carried, kept until the main screen opens it. */
    public static String pendingShortLink;

    private f_2() {
    }
}
