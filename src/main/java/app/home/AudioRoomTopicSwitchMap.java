/*
 * Builds caseByTopicType, a table from each AudioRoomTopicType ordinal to a small case number,
 * NORMAL 1 through DATING 4, that switch statements can branch on.
 */
package app.home;

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

/**
 * AudioRoomTopicType 到 switch 分支序号的映射。
 */
public abstract class AudioRoomTopicSwitchMap {
    public static final int[] caseByTopicType;

    static {
        // The array is sized by values().length, so every constant has a slot, and any constant
        // not listed below keeps 0.
        int[] ordinals = new int[AudioRoomTopicType.values().length];
        try {
            // Each entry has its own guard, so a missing constant leaves only its own slot at 0
            // and the others are still filled.
            ordinals[AudioRoomTopicType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioRoomTopicType.BIRTHDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioRoomTopicType.DISCO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioRoomTopicType.DATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        caseByTopicType = ordinals;
    }
}
