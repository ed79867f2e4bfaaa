/*
 * Fixed 160 by 160 size with sizeLevel 0 and the default avatar drawable as placeholder and error
 * image, shared through INSTANCE. It matches AvatarMedium except for the level. Equality is by
 * class only, paired with a constant hashCode.
 */
package image;

import com.pelridor.xchat_framework.R;

import kotlin.Pair;

public final class ImageMedium extends ImageSize {
    public static final ImageMedium INSTANCE;

    public ImageMedium(int sizeLevel, Pair dimensions, Integer placeholderRes, Integer errorRes) {
        super(sizeLevel, dimensions, placeholderRes, errorRes);
    }

    static {
        INSTANCE = new ImageMedium(0, new Pair<>(Integer.valueOf(160), Integer.valueOf(160)),
                R.drawable.nim_avatar_default,
                R.drawable.nim_avatar_default);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ImageMedium;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1080483929;
    }

    @Override
    public String toString() {
        return "ImageMedium";
    }
}
