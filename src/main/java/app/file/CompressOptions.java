/*
 * Mutable settings for compressing a bitmap: format, target file, size limits, quality and sample
 * size. After construction, fields are zero or null until assigned.
 */
package app.file;

import android.graphics.Bitmap;

import java.io.File;

public final class CompressOptions {
    public Bitmap.CompressFormat compressFormat;
    public File destinationFile;
    public int maxHeight;
    public int maxWidth;
    public int quality;
    public int sampleSize;

    public CompressOptions() {
    }
}
