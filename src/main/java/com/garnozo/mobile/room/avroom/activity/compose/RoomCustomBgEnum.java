/*
 * Two-value enum with SAVE and DEL that exposes its constants as an EnumEntries list built once
 * from values() and cached.
 */
package com.garnozo.mobile.room.avroom.activity.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomCustomBgEnum {
  SAVE, DEL;

  private static final EnumEntries<RoomCustomBgEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<RoomCustomBgEnum> getEntries() {
    return $ENTRIES;
  }
}
