/*
 * Dialog modes; FullNoticeComposeLambda picks SEND or DEL from a boolean, and getEntries returns a
 * list built once at class load.
 */
package com.garnozo.mobile.ui.full_notice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FullNoticeDialogEnum {
    SEND,
    DEL,
    SHOW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
