/*
 * Fixed 300 by 300 size at sizeLevel 0 with the default avatar drawable for placeholder and error,
 * shared through INSTANCE. Every Medals object equals every other by class, and hashCode returns
 * one constant to match.
 */
package image;

import com.pelridor.xchat_framework.R;

import kotlin.Pair;

public final class Medals extends ImageSize {
    public static final Medals INSTANCE;

    public Medals(int sizeLevel, Pair dimensions, Integer placeholderRes, Integer errorRes) {
        super(sizeLevel, dimensions, placeholderRes, errorRes);
    }

    static {
        INSTANCE = new Medals(0, new Pair<>(Integer.valueOf(300), Integer.valueOf(300)),
                R.drawable.nim_avatar_default,
                R.drawable.nim_avatar_default);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Medals;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -864182509;
    }

    @Override
    public String toString() {
        return "Medals";
    }
}
