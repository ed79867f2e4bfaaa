/*
 * Holds caseByTopicType, the same ordinal-to-number table as TopicTypeSwitchMap: NORMAL 1, BIRTHDAY
 * 2, DISCO 3, DATING 4.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

public abstract class TopicTypeSwitchMapCopy {

    public static final int[] caseByTopicType;

    static {
        // Sized by values().length so every ordinal has a slot; constants not assigned below, or
        // missing at runtime, read as 0.
        int[] iArr = new int[AudioRoomTopicType.values().length];
        try {
            iArr[AudioRoomTopicType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AudioRoomTopicType.BIRTHDAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AudioRoomTopicType.DISCO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AudioRoomTopicType.DATING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        caseByTopicType = iArr;
    }
}
