/*
 * Looks up a mall dress kind by its server number for Java callers.
 */
package dresstype;

import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType;

public final class MallDressTypeCompanion {
    private MallDressTypeCompanion() {
    }

    public static MallDressType fromType(int type) {
        return MallDressType.fromType(type);
    }
}
