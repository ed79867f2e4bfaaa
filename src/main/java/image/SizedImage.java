/*
 * Size with no dimensions, the default avatar drawable for placeholder and error, and DiskCacheStrategy.NONE as
 * disk cache strategy. Only bit 1 of defaultsMask is read, and it forces sizeLevel to 0.
 */
package image;

import com.pelridor.xchat_framework.R;

public final class SizedImage extends ImageSize {
    public SizedImage(int sizeLevel, int defaultsMask) {
        super(
                (defaultsMask & 1) != 0
                        ? 0
                        : sizeLevel,
                null,
                R.drawable.nim_avatar_default,
                R.drawable.nim_avatar_default);
    }

    @Override // image.ImageSize
    public com.bumptech.glide.load.engine.DiskCacheStrategy getDiskCacheStrategy() {
        return com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
    }
}
