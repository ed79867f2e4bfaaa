/*
 * Builds caseByTopicType, a table from AudioRoomTopicType ordinal to a fixed number (NORMAL 1,
 * BIRTHDAY 2, DISCO 3, DATING 4), so code can branch on topic type by these numbers.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

public abstract class TopicTypeSwitchMap {

    public static final int[] caseByTopicType;

    static {
        int[] iArr = new int[AudioRoomTopicType.values().length];
        try {
            // Each entry is guarded on its own; a constant missing at runtime is skipped, and its
            // slot, like any unlisted type, stays 0.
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
