/*
 * Builds caseByMsgType, a lookup from MsgTypeEnum ordinal to a case number from 1 to 11, for switch
 * statements that branch on message type.
 */
package msgtype;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** Maps each message type's ordinal to its switch case index. */
public abstract class MsgTypeSwitchMap {
    public static final int[] caseByMsgType;

    static {
        // Sized from values() so every ordinal is a valid index; constants not listed below keep
        // 0, which matches no case.
        int[] caseIndices = new int[MsgTypeEnum.values().length];
        // Each assignment is guarded so that a constant absent from the enum at run time leaves
        // its slot 0 instead of failing class initialization.
        try {
            // For example, if text has ordinal 0, then caseIndices[0] becomes 1.
            caseIndices[MsgTypeEnum.text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.image.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.video.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.audio.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.location.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.file.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.tip.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.notification.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.avchat.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.robot.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[MsgTypeEnum.custom.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        caseByMsgType = caseIndices;
    }
}
