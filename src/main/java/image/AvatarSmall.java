/*
 * Fixed 100 by 100 avatar size with sizeLevel -1, using the default avatar drawable for both
 * placeholder and error, held in one shared INSTANCE. Any two AvatarSmall objects compare equal by
 * class, and the constant hashCode keeps hashing consistent with that.
 */
package image;

import com.pelridor.xchat_framework.R;

import kotlin.Pair;

public final class AvatarSmall extends ImageSize {
    public static final AvatarSmall INSTANCE;

    public AvatarSmall(int sizeLevel, Pair dimensions, Integer placeholderRes, Integer errorRes) {
        super(sizeLevel, dimensions, placeholderRes, errorRes);
    }

    static {
        AvatarSmall avatarSmall = new AvatarSmall(
                -1,
                new Pair<>(Integer.valueOf(100), Integer.valueOf(100)),
                R.drawable.nim_avatar_default,
                R.drawable.nim_avatar_default);
        INSTANCE = avatarSmall;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AvatarSmall;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -522830121;
    }

    @Override
    public String toString() {
        return "AvatarSmall";
    }
}
