/*
 * Builds an ImageSize from a separate width and height, and uses the placeholder as the error
 * image too.
 */
package image;

import com.pelridor.xchat_framework.R;

import kotlin.Pair;

public final class DefaultImageSize extends ImageSize {
    // Each set bit of defaultsMask replaces the matching argument with its default
    public DefaultImageSize(int sizeLevel, int width, int height, Integer placeholderRes, int defaultsMask) {
        // Example: mask 6 zeroes width and height, so dimensions become null, while mask 8 swaps
        // the placeholder for the default avatar drawable.
        this((defaultsMask & 1) != 0 ? 0 : sizeLevel, (defaultsMask & 2) != 0 ? 0 : width, (defaultsMask & 4) != 0 ? 0 : height, (defaultsMask & 8) != 0 ? Integer.valueOf(R.drawable.nim_avatar_default) : placeholderRes);
    }

    public DefaultImageSize(int sizeLevel, int width, int height, Integer placeholderRes) {
        // Either side being 0 drops both, so a width of 200 with a height of 0 gives null
        // dimensions.
        super(
                sizeLevel,
                (width == 0 || height == 0)
                        ? null
                        : new Pair<>(Integer.valueOf(width), Integer.valueOf(height)),
                placeholderRes, placeholderRes);
    }
}
