package gift;

import com.garnozo.mobile.room.gift.constants.GiftType;

public abstract class GiftTypeSwitchMap {
    public static final int[] $SwitchMap$com$garnozo$mobile$room$gift$constants$GiftType;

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
        $SwitchMap$com$garnozo$mobile$room$gift$constants$GiftType = mapping;
    }
}
