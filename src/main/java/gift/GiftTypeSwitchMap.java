/*
 * caseByGiftType maps each GiftType ordinal to a switch case number: Birthday 1, Disco 2, Dating 3;
 * any other gift type stays 0.
 */
package gift;

import com.garnozo.mobile.room.gift.constants.GiftType;

public abstract class GiftTypeSwitchMap {
    public static final int[] caseByGiftType;

    static {
        int[] mapping = new int[GiftType.values().length];
        try {
            mapping[GiftType.Birthday.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GiftType.Disco.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GiftType.Dating.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        caseByGiftType = mapping;
    }
}
