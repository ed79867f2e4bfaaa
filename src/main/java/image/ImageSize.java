/*
 * Holds per-use image settings: a size level, an optional width and height pair, optional
 * placeholder and error drawables, and a disk cache strategy that subclasses may override.
 */
package image;

import kotlin.Pair;

public abstract class ImageSize {
    public final Pair<Integer, Integer> dimensions;
    public final Integer errorRes;
    /**
     * No constructor here sets these, so both start at 0.
     */
    public float scaleX;
    public float scaleY;
    public final int sizeLevel;
    public final Integer placeholderRes;

    public ImageSize(int sizeLevel, Pair<Integer, Integer> dimensions, Integer placeholderRes, Integer errorRes) {
        this.sizeLevel = sizeLevel;
        this.dimensions = dimensions;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
    }

    public com.bumptech.glide.load.engine.DiskCacheStrategy getDiskCacheStrategy() {
        return com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
    }
}
