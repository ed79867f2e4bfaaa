/*
 * Packs layout constraints (min/max width and height) into the single long that Compose's
 * Constraints holds, and reports a size too large for that packing. CompatHelper's capacity
 * helpers clamp the four values first and then call createConstraints.
 */
package app.unit;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintHelper {
    private ConstraintHelper() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static void throwInvalidSize(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
