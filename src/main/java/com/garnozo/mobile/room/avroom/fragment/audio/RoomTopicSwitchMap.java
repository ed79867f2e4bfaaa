/*
 * Holds caseByTopicType, a table that maps AudioRoomTopicType ordinals to case numbers 1 to 4, so a
 * switch can run on ints instead of the enum. For example, DISCO's ordinal maps to 2.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

// Ordinal lookup table used by switches over AudioRoomTopicType
public abstract class RoomTopicSwitchMap {
    public static final int[] caseByTopicType;

    static {
        // The array covers every constant, so any constant not listed below keeps 0, which matches
        // no case.
        int[] map = new int[AudioRoomTopicType.values().length];
        try {
            map[AudioRoomTopicType.BIRTHDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioRoomTopicType.DISCO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioRoomTopicType.DATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioRoomTopicType.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        caseByTopicType = map;
    }
}
