/*
 * Size at level 0 with no dimensions, placeholder or error image, shared through INSTANCE. Like
 * CacheImageSize, it returns DiskCacheStrategy.ALL as its disk cache strategy rather than the base DiskCacheStrategy.DATA. Equality
 * is by class, with a constant hashCode.
 */
package image;

import kotlin.Pair;

public final class SplashResources extends ImageSize {
    public static final SplashResources INSTANCE = new SplashResources(0, null, null, null);

    public SplashResources(int sizeLevel, Pair dimensions, Integer placeholderRes, Integer errorRes) {
        super(sizeLevel, dimensions, placeholderRes, errorRes);
    }

    @Override // image.ImageSize
    public com.bumptech.glide.load.engine.DiskCacheStrategy getDiskCacheStrategy() {
        return com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SplashResources;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2030770521;
    }

    @Override
    public String toString() {
        return "SplashResources";
    }
}
