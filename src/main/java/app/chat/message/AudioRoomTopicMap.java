/*
 * caseByTopicType maps each AudioRoomTopicType ordinal to a fixed case number from 1 to 4, so a
 * switch can branch on the number instead of the ordinal.
 */
package app.chat.message;

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

public abstract class AudioRoomTopicMap {
    public static final int[] caseByTopicType;

    static {
        int[] map = new int[AudioRoomTopicType.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 when a constant is missing at runtime,
        // instead of failing class loading.
        try {
            map[AudioRoomTopicType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioRoomTopicType.BIRTHDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioRoomTopicType.DISCO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AudioRoomTopicType.DATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        caseByTopicType = map;
    }
}
