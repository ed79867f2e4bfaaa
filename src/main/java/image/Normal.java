/*
 * Size at level 0 with no dimensions, placeholder or error image, and ImageSize's default disk
 * cache strategy, shared through INSTANCE. Equality is by class, with a constant hashCode.
 */
package image;

import kotlin.Pair;

public final class Normal extends ImageSize {
    public static final Normal INSTANCE = new Normal(0, null, null, null);

    public Normal(int sizeLevel, Pair dimensions, Integer placeholderRes, Integer errorRes) {
        super(sizeLevel, dimensions, placeholderRes, errorRes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Normal;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -825889890;
    }

    @Override
    public String toString() {
        return "Normal";
    }
}
