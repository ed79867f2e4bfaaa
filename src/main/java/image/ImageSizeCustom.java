/*
 * Passes its arguments to ImageSize unchanged and keeps identity-based equality from Object.
 */
package image;

import kotlin.Pair;

public final class ImageSizeCustom extends ImageSize {
    public ImageSizeCustom(int sizeLevel, Pair pair, Integer placeholderRes, Integer errorRes) {
        super(sizeLevel, pair, placeholderRes, errorRes);
    }
}
