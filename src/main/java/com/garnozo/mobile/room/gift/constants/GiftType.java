/*
 * Lists the gift categories and pairs each one with an int value and a string resource for its
 * title. getEntries exposes every constant as a Kotlin EnumEntries list.
 */
package com.garnozo.mobile.room.gift.constants;

import com.garnozo.mobile.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GiftType {
    Normal(2, R.string.gift_item_title_normal),
    Birthday(20, R.string.gift_item_title_birthday),
    Disco(22, R.string.gift_item_title_disco),
    Dating(21, R.string.gift_item_title_dating),
    Lucky(6, R.string.gift_item_title_lucky),
    Crazy(16, R.string.gift_item_title_crazy),
    Couple(12, R.string.cp),
    Room(15, R.string.room_gift_tab),
    Vip(10, R.string.gift_item_title_vip),
    Custom(9, R.string.room_custom_gift),
    Country(11, R.string.room_gift_country),
    Package(3, R.string.gift_item_title_package);

    /**
     * Built once from values(), so it follows declaration order. That order is not sorted by
     * value: Disco (22) comes before Dating (21).
     */
    private static final EnumEntries<GiftType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;
    private final int res;

    GiftType(int value, int res) {
        this.value = value;
        this.res = res;
    }

    public final int getRes() {
        return res;
    }

    public final int getValue() {
        return value;
    }

    public static EnumEntries<GiftType> getEntries() {
        return entries;
    }
}
