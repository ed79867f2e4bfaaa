/*
 * caseByTopicType maps each AudioRoomTopicType ordinal to a switch case number: NORMAL 1, BIRTHDAY
 * 2, DISCO 3, DATING 4; any other topic type stays 0.
 */
package app.gift;

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

public abstract class TopicTypeSwitchMap {
    public static final int[] caseByTopicType;

    static {
        int[] is = new int[AudioRoomTopicType.values().length];
        // Each lookup is guarded, so a constant missing from the enum leaves its slot at 0 instead
        // of aborting class setup.
        try {
            is[AudioRoomTopicType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AudioRoomTopicType.BIRTHDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AudioRoomTopicType.DISCO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AudioRoomTopicType.DATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        caseByTopicType = is;
    }
}
