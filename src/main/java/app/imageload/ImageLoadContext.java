/*
 * Holds the inputs for one image load, all set once by the constructor: a list of sources, a
 * transformation listener, a bitmap pool and a content resolver.
 */
package app.imageload;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.h_2;

import java.util.ArrayList;

public final class ImageLoadContext {

    public final QueueViewListener transformation;

    public final h_2 bitmapPool;

    public final ContentResolver contentResolver;

    public final ArrayList sources;

    /**
     * The source list comes first here but is assigned last; the order of arguments does not
     * follow the order of fields.
     */
    public ImageLoadContext(ArrayList source, QueueViewListener transformation, h_2 bitmapPool,
        ContentResolver contentResolver) {
        this.transformation = transformation;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.sources = source;
    }
}
