/*
 * Fixed 160 by 160 avatar size with sizeLevel -1 and the default avatar drawable as both
 * placeholder and error image, kept in one shared INSTANCE. Equality is by class alone, so every
 * AvatarMedium equals every other, and hashCode returns one constant to stay consistent with that.
 */
package image;

import com.pelridor.xchat_framework.R;

import kotlin.Pair;

public final class AvatarMedium extends ImageSize {
    public static final AvatarMedium INSTANCE;

    public AvatarMedium(int sizeLevel, Pair dimensions, Integer placeholderRes, Integer errorRes) {
        super(sizeLevel, dimensions, placeholderRes, errorRes);
    }

    static {
        AvatarMedium avatarMedium = new AvatarMedium(
                -1,
                new Pair<>(Integer.valueOf(160), Integer.valueOf(160)),
                R.drawable.nim_avatar_default,
                R.drawable.nim_avatar_default);
        INSTANCE = avatarMedium;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AvatarMedium;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 793059237;
    }

    @Override
    public String toString() {
        return "AvatarMedium";
    }
}
