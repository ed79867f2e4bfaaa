/*
 * Size with level 0 and no dimensions, placeholder or error image, held in a shared INSTANCE, that
 * returns DiskCacheStrategy.ALL as its disk cache strategy instead of ImageSize's DiskCacheStrategy.DATA. All instances are equal
 * by class and share one constant hash, and toString gives Cache.
 */
package image;

import kotlin.Pair;

public final class CacheImageSize extends ImageSize {
    public static final CacheImageSize INSTANCE = new CacheImageSize(0, null, null, null);

    public CacheImageSize(int sizeLevel, Pair dimensions, Integer placeholderRes, Integer errorRes) {
        super(sizeLevel, dimensions, placeholderRes, errorRes);
    }

    @Override // image.ImageSize
    public com.bumptech.glide.load.engine.DiskCacheStrategy getDiskCacheStrategy() {
        return com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CacheImageSize;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1284157973;
    }

    @Override
    public String toString() {
        return "Cache";
    }
}
