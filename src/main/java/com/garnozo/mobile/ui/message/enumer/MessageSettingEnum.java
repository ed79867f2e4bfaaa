/*
 * Enumerates the message setting rows, each with a numeric type, drawable, title string and shape
 * code. getEntries returns the constants in declaration order through a Kotlin EnumEntries list
 * that is built once from values().
 */
package com.garnozo.mobile.ui.message.enumer;

import com.garnozo.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageSettingEnum {
    /**
     * type runs from 1 to 5 in declaration order; shape is 1 for the follow, fans and friend rows,
     * 2 for strangers and 3 for live.
     */
    MESSAGE_SETTING_FOLLOW(1, R.drawable.ic_message_setting_follow, R.string.msg_setting_item_follower, 1),
    MESSAGE_SETTING_FANS(2, R.drawable.ic_message_setting_fans, R.string.msg_setting_item_fans, 1),
    MESSAGE_SETTING_FRIEND(3, R.drawable.ic_message_setting_friend, R.string.msg_setting_item_friend, 1),
    MESSAGE_SETTING_STRANGER(4, R.drawable.ic_message_setting_stranger, R.string.msg_setting_item_stranger, 2),
    MESSAGE_SETTING_LIVE(5, R.drawable.ic_message_setting_live, R.string.msg_setting_item_live, 3);

    private static final EnumEntries<MessageSettingEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int icon;
    private final int shape;
    private final int title;
    private final int type;

    /**
     * The argument order is type, icon, title, shape, which differs from the field order, so a new
     * constant must pass the title string before the shape number.
     */
    MessageSettingEnum(int type, int icon, int title, int shape) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.shape = shape;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getShape() {
        return this.shape;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public static EnumEntries<MessageSettingEnum> getEntries() {
        return $ENTRIES;
    }
}
